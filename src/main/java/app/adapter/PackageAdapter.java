/*
 * Binds package cards showing name, segment, allowed trips and amount. Only in list type 3 does
 * tapping a card do anything: it casts the adapter's context to OnPackageClickListener and passes
 * it the bound PackageItem. In every other type the card's click listener is cleared.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.client.hrcabsemployee.R;

import java.util.List;

import app.model.PackageItem;

/**
 * Package cards. In mode 3 (choosing a package for a car) a card is handed to the screen, which
 * must implement OnPackageClickListener.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {
    private final Context context;
    private final List<PackageItem> packages;
    /**
     * The mode is fixed at construction. Only 3 changes behaviour here.
     */
    private final int listType;

    public PackageAdapter(Context context, List<PackageItem> packages, int listType) {
        this.context = context;
        this.packages = packages;
        this.listType = listType;
    }

    public interface OnPackageClickListener {
        void onPackageClick(PackageItem packageItem);
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        PackageItem item = packages.get(position);
        holder.nameText.setText(item.getPackageName());
        holder.segmentText.setText(item.getSegmentName());
        // The trip count and amount fill the format arguments of the allowed_trips and rupees
        // strings. For example, 20 trips becomes the allowed_trips text with 20 in its
        // placeholder.
        holder.tripsText.setText(context.getString(R.string.allowed_trips, item.getAllowedTrips()));
        holder.amountText.setText(context.getString(R.string.rupees, item.getAmount()));
        // The cast runs at click time, so a context that does not implement OnPackageClickListener
        // fails only on a tap. Null removes a listener a recycled card kept from an earlier bind.
        holder.itemView.setOnClickListener(listType == 3
                ? v -> ((OnPackageClickListener) context).onPackageClick(item) : null);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView segmentText;
        TextView tripsText;
        TextView amountText;

        public PackageViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_package_name);
            segmentText = itemView.findViewById(R.id.tv_package_segment);
            tripsText = itemView.findViewById(R.id.tv_package_trips);
            amountText = itemView.findViewById(R.id.tv_package_amount);
        }
    }
}
