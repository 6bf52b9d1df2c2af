/*
 * Binds a list of Operator records to owner rows in a RecyclerView. Each row shows the owner's
 * name, mobile and city and loads a profile photo from a fixed URL path plus the owner's image
 * file name. The photo, the menu button and the row each get a listener that receives this adapter
 * and the owner. listType is fixed when the adapter is built and decides, for every row, whether
 * the menu button shows and which listener the whole row gets.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import java.util.List;

import app.model.Operator;

/**
 * Lists owners. In mode 2 a row opens the owner's profile, in mode 3 it is picked and sent back;
 * the photo opens the profile dialog and the menu button the edit menu.
 */
public class OwnerAdapter extends RecyclerView.Adapter<OwnerAdapter.OwnerViewHolder> {
    /**
     * The list is kept as passed in. getItemCount and onBindViewHolder read it live, so whoever
     * changes it must call a notify method before the rows update.
     */
    List<Operator> owners;
    Context context;
    private final int listType;

    public OwnerAdapter(Context context, List<Operator> owners, int listType) {
        this.context = context;
        this.owners = owners;
        this.listType = listType;
    }

    @Override
    public int getItemCount() {
        return owners.size();
    }

    @Override
    public OwnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new OwnerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_owner_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OwnerViewHolder holder, int position) {
        Operator owner = owners.get(position);
        // First and last name are joined by a tab, not a space.
        holder.ownerNameText.setText(owner.getFirstName() + "\t" + owner.getLastName());
        holder.ownerMobileText.setText("" + owner.getMobile());
        holder.ownerCityText.setText("" + owner.getCityName());
        ImageDialogs.loadLogoImage(context, "http://fleet.example/files/ownerProfile/" + owner.getProfileImage(), holder.ownerImage);
        // Listeners are set on every bind because holders are recycled. Each bind replaces the
        // listener left from the row's previous owner.
        holder.ownerImage.setOnClickListener(new OwnerImageClickListener(this, owner, holder));
        holder.menuButton.setOnClickListener(new OwnerMenuClickListener(this, owner));
        // Only the value 3 hides the edit menu and sends row taps to ResultClickListener. Every
        // other listType value takes the default branch, not only 2.
        switch (listType) {
            case 3:
                holder.menuButton.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new ResultClickListener(this, owner));
                break;
            default:
                holder.menuButton.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new OwnerDetailsClickListener(this, owner));
                break;
        }
    }

    /** Marks the screens that list owners through this adapter. */
    public interface Listener {
    }

    /** Marks the screens that reload their owners after an edit. */
    public interface Refreshable {
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the layout again.
     */
    public class OwnerViewHolder extends RecyclerView.ViewHolder {
        ImageView ownerImage;
        ImageView menuButton;
        TextView ownerNameText;
        TextView ownerMobileText;
        TextView ownerCityText;

        public OwnerViewHolder(View itemView) {
            super(itemView);
            ownerImage = itemView.findViewById(R.id.iv_owner_profile);
            menuButton = itemView.findViewById(R.id.img_menu);
            ownerNameText = itemView.findViewById(R.id.tv_owner_name);
            ownerMobileText = itemView.findViewById(R.id.tv_owner_mobile);
            ownerCityText = itemView.findViewById(R.id.tv_owner_city);
        }
    }
}
