/*
 * Binds vendor rows with name, mobile, shop name and photo. The photo opens a profile dialog and
 * the menu button opens an edit popup. In list type 3 the menu is hidden, and tapping a row
 * returns the vendor to the calling screen as an OK result and finishes it. In other types a row
 * tap opens VendorProfileActivity. open starts both vendor screens the same way, with the vendor
 * under "pojo" and type 2.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateVendorActivity;
import com.norrivik.client.hrcabsemployee.my_account.fragment.VendorProfileActivity;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import java.util.List;

import app.model.Operator;

/**
 * Lists vendors. In mode 3 a row is picked and sent back under "pojo"; otherwise it opens the
 * vendor's profile, and the menu button offers the edit form.
 */
public class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.VendorViewHolder> {
    List<Operator> vendors;
    /**
     * Must be an AppCompatActivity for the casts in the click listeners.
     */
    Context context;
    private final int listType;

    public VendorAdapter(Context context, List<Operator> vendors, int listType) {
        this.context = context;
        this.vendors = vendors;
        this.listType = listType;
    }

    @Override
    public int getItemCount() {
        return vendors.size();
    }

    @Override
    public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the owner row layout, so the view ids carry owner names.
        return new VendorViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_owner_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VendorViewHolder holder, int position) {
        Operator vendor = vendors.get(position);
        holder.vendorNameText.setText(vendor.getFirstName() + "\t" + vendor.getLastName());
        holder.vendorMobileText.setText("" + vendor.getMobile());
        holder.shopNameText.setText("" + vendor.getShopName());
        // Vendor photos load from the same ownerProfile path that OwnerAdapter uses.
        ImageDialogs.loadLogoImage(context, "http://fleet.example/files/ownerProfile/" + vendor.getProfileImage(), holder.vendorImage);
        // The dialog title is read from the row's name view when tapped, after this bind has set
        // it.
        holder.vendorImage.setOnClickListener(v -> ImageDialogs.showProfileDialog(context,
                "http://fleet.example/files/ownerProfile/" + vendor.getProfileImage(), holder.vendorNameText.getText().toString()));
        holder.menuButton.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(R.menu.edit_menu, popupMenu.getMenu());
            // True is returned for every item, so every item counts as handled. Only edit opens
            // CreateUpdateVendorActivity.
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.edit) open(CreateUpdateVendorActivity.class, vendor);
                return true;
            });
            popupMenu.show();
        });
        // Mode 3 is the picker: setResult puts the Parcelable vendor under "pojo", and finish
        // returns to the caller. Both calls need context to be an AppCompatActivity.
        if (listType == 3) {
            holder.menuButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                ((AppCompatActivity) context).setResult(AppCompatActivity.RESULT_OK, new Intent().putExtra("pojo", vendor));
                ((AppCompatActivity) context).finish();
            });
        } else {
            // Visibility is set on both branches because recycled rows keep the last value.
            holder.menuButton.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> open(VendorProfileActivity.class, vendor));
        }
    }

    /** Opens a vendor screen with the vendor under "pojo" and "type" 2. */
    private void open(Class<?> screen, Operator vendor) {
        // This uses startActivity, so unlike the owner edit with request code 1, no result comes
        // back to this screen.
        context.startActivity(new Intent(context, screen).putExtra("pojo", vendor).putExtra("type", 2));
    }

    public class VendorViewHolder extends RecyclerView.ViewHolder {
        ImageView vendorImage;
        ImageView menuButton;
        TextView vendorNameText;
        TextView vendorMobileText;
        TextView shopNameText;

        public VendorViewHolder(View itemView) {
            super(itemView);
            vendorImage = itemView.findViewById(R.id.iv_owner_profile);
            menuButton = itemView.findViewById(R.id.img_menu);
            vendorNameText = itemView.findViewById(R.id.tv_owner_name);
            vendorMobileText = itemView.findViewById(R.id.tv_owner_mobile);
            // The shop name goes into the view that holds the city on owner rows.
            shopNameText = itemView.findViewById(R.id.tv_owner_city);
        }
    }
}
