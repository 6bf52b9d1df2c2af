/*
 * Binds drivers to recycled rows showing driver name, mobile number, owner name and two profile
 * pictures loaded from the driver and owner profile folders. Each bind attaches fresh listeners.
 * Tapping either picture opens an image dialog, and the menu button opens an edit popup. With
 * listType 2, tapping the row opens the driver's profile. The caller's list is kept, not copied,
 * so clear() empties it too.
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

import java.util.ArrayList;
import java.util.List;

import app.model.Driver;

public class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.DriverViewHolder> {
    List<Driver> drivers = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * Fixed per adapter; only 2 adds a row click, and every value shows the menu button.
     */
    private int listType = 0;

    public DriverAdapter(Context context, List<Driver> drivers, int listType) {
        this.context = context;
        this.drivers = drivers;
        inflater = LayoutInflater.from(context);
        this.listType = listType;

    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    @Override
    public void onBindViewHolder(DriverViewHolder driverViewHolder, int i) {
        Driver driver = drivers.get(i);
        driverViewHolder.driverNameText.setText(driver.getFirstName() + "\t" + driver.getLastName());
        // The same registered mobile fills both the call-now and the mobile fields.
        driverViewHolder.callNowText.setText("" + driver.getRegMobile());
        driverViewHolder.driverMobileText.setText("" + driver.getRegMobile());
        driverViewHolder.ownerNameText.setText(driver.getOpFirstName() + "\t" + driver.getOpLastName());
        ImageDialogs.loadLogoImage(context, "http://fleet.example/files/driverProfile/" + driver.getPic(), driverViewHolder.driverImage);
        ImageDialogs.loadLogoImage(context, "http://fleet.example/files/ownerProfile/" + driver.getOpProfileImage(), driverViewHolder.ownerImage);

        // New listeners are made on each bind because the holder may now show a different driver.
        // The holder is passed so the dialog can use the name text shown at tap time.
        driverViewHolder.ownerImage.setOnClickListener(new OwnerProfileClickListener(this, driver, driverViewHolder));
        driverViewHolder.driverImage.setOnClickListener(new DriverProfileClickListener(this, driver, driverViewHolder));


        // Example: listType 1 reaches the default case, so the row gets no click listener here,
        // while listType 2 opens the profile screen through DriverDetailsClickListener.
        switch (listType) {
            case 2:
                driverViewHolder.menuButton.setVisibility(View.VISIBLE);
                driverViewHolder.itemView.setOnClickListener(new DriverDetailsClickListener(this, driver));
                break;
            default:
                driverViewHolder.menuButton.setVisibility(View.VISIBLE);
                break;

        }

        try {
            // Exceptions from setting the menu listener are printed, not rethrown.
            driverViewHolder.menuButton.setOnClickListener(new DriverMenuClickListener(this, driver));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public DriverViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        return new DriverViewHolder(inflater.inflate(R.layout.adapter_driver_list_item, viewGroup, false));
    }

    /** Empties the list and the rows showing it. */
    public void clear() {
        // Clears the caller's own list object, which the adapter holds.
        drivers.clear();
        notifyDataSetChanged();
    }

    public interface DriverItemMarker {
    }


    public class DriverViewHolder extends RecyclerView.ViewHolder {
        ImageView menuButton;
        ImageView ownerImage;
        ImageView driverImage;
        TextView driverNameText;
        TextView callNowText;
        TextView driverMobileText;
        TextView ownerNameText;

        public DriverViewHolder(View itemView) {
            super(itemView);
            menuButton = itemView.findViewById(R.id.img_menu);
            driverImage = itemView.findViewById(R.id.iv_driver_profile);
            ownerImage = itemView.findViewById(R.id.iv_owner_profile);
            driverNameText = itemView.findViewById(R.id.tv_driver_name);
            callNowText = itemView.findViewById(R.id.tv_call_now);
            driverMobileText = itemView.findViewById(R.id.tv_driver_mobile);
            ownerNameText = itemView.findViewById(R.id.tv_owner_name);

        }
    }
}
