/*
 * Binds enquiries to recycled rows showing owner name, owner mobile and vehicle number. Tapping a
 * row opens the follow-up screen, and the menu button opens an edit popup. Both listeners are
 * created on each bind with that row's enquiry. The caller's list is kept rather than copied.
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

import java.util.ArrayList;
import java.util.List;

import app.model.EnquiryItem;

public class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.EnquiryViewHolder> {
    /**
     * Replaced by the constructor argument; the adapter reads the caller's list directly.
     */
    List<EnquiryItem> enquiries = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    public EnquiryAdapter(Context context, List<EnquiryItem> enquiries) {
        this.context = context;
        this.enquiries = enquiries;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return enquiries.size();
    }

    @Override
    public void onBindViewHolder(EnquiryViewHolder holder, int i) {
        EnquiryItem item = enquiries.get(i);
        holder.ownerNameText.setText("" + item.getOwnerName());
        // Shown with the +91 prefix here, while the call-now field gets the bare number.
        holder.ownerMobileText.setText("+91 " + item.getOwnerMobile());
        holder.callNowText.setText("" + item.getOwnerMobile());
        holder.vehicleNumberText.setText("" + item.getVehicleNumber());
        // Unlike the car and driver lists, every row here gets a click listener, with no list
        // type.
        holder.itemView.setOnClickListener(new EnquiryFollowUpClickListener(this, item));
        try {
            // A failure setting the menu listener is printed, and the bind still ends normally.
            holder.menuButton.setOnClickListener(new EnquiryMenuClickListener(this, item));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public EnquiryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EnquiryViewHolder(inflater.inflate(R.layout.adapter_enquiries_list, viewGroup, false));
    }

    public class EnquiryViewHolder extends RecyclerView.ViewHolder {
        ImageView menuButton;
        TextView ownerNameText;
        TextView ownerMobileText;
        TextView callNowText;
        TextView vehicleNumberText;

        public EnquiryViewHolder(View itemView) {
            super(itemView);
            menuButton = itemView.findViewById(R.id.img_menu);
            ownerNameText = itemView.findViewById(R.id.tv_owner_name);
            ownerMobileText = itemView.findViewById(R.id.tv_owner_mobile);
            callNowText = itemView.findViewById(R.id.tv_call_now);
            vehicleNumberText = itemView.findViewById(R.id.tv_vehicle_number);
        }
    }
}
