/*
 * Binds a list of vehicles to recycled rows, showing segment, registration number, owner name and
 * a photo loaded from the car documents folder on the server. Row clicks are chosen per adapter by
 * listType and either start another activity or return a result. Each row's menu button gets a
 * CarMenuClickListener that opens the edit and subscribe popup. The adapter keeps the caller's
 * list object itself, so changes to it, including clear(), are shared.
 */
package app.adapter;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_account.CarProfileActivity;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import java.util.ArrayList;
import java.util.List;

import app.model.Vehicle;

/**
 * Lists vehicles. listType picks the row click: 2 opens the car profile, 3 hands the chosen vehicle
 * back to the caller, any other value sets no row click.
 */
public class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> {
    /**
     * Replaced in the constructor by the caller's list; the same list object is kept, not a copy.
     */
    List<Vehicle> cars = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * Fixed at construction, so every row of one adapter gets the same click behaviour.
     */
    private int listType = 0;

    public CarAdapter(Context context, List<Vehicle> cars, int listType) {
        this.context = context;
        this.cars = cars;
        inflater = LayoutInflater.from(context);
        this.listType = listType;

    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    @Override
    public void onBindViewHolder(CarViewHolder carViewHolder, int i) {
        Vehicle car_model = cars.get(i);
        // Concatenating with an empty string turns each value into text for setText.
        carViewHolder.segmentText.setText("" + car_model.getSegmentName());
        carViewHolder.regNoText.setText("" + car_model.getRegistrationNo());
        carViewHolder.ownerNameText.setText(car_model.getOpFirstName() + "\t" + car_model.getOpLastName());
        ImageDialogs.loadImage(context, "http://fleet.example/files/carDocuments/" + car_model.getVehicleImage(), carViewHolder.carImage);
        Log.d("CarImages", "onBindViewHolder: " + "http://fleet.example/files/carDocuments/" + car_model.getVehicleImage());
        // Example: listType 5 falls to the default case, so the menu is shown and no row click is
        // set.
        switch (listType) {
            case 2:
                carViewHolder.menuButton.setVisibility(View.VISIBLE);
                // The context must be an AppCompatActivity, or the cast throws when the row is
                // tapped; the vehicle travels as a Parcelable under "pojo" with type 2.
                carViewHolder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    Intent details = new Intent(context, CarProfileActivity.class);
                    bundle.putParcelable("pojo", car_model);
                    bundle.putInt("type", 2);
                    details.putExtras(bundle);
                    ((AppCompatActivity) context).startActivity(details);
                });
                break;
            case 3:
                carViewHolder.menuButton.setVisibility(View.GONE);
                // Picker mode: the tapped vehicle goes back with RESULT_OK to the activity that
                // started this screen, and finish() closes it so the caller's result callback
                // receives it.
                carViewHolder.itemView.setOnClickListener(v -> {

                        Intent intent = new Intent();
                        intent.putExtra("pojo", car_model);
                       ((AppCompatActivity) context).setResult(RESULT_OK, intent);
                        ((AppCompatActivity) context).finish();

                });
                break;
            default:
                carViewHolder.menuButton.setVisibility(View.VISIBLE);
                break;

        }

        // Set in every mode, including 3 where the button is hidden; a failure is only printed,
        // not rethrown.
        try {
            carViewHolder.menuButton.setOnClickListener(new CarMenuClickListener(this, car_model));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies layout params.
        return new CarViewHolder(inflater.inflate(R.layout.adapter_car_list_item, viewGroup, false));
    }

    /** Empties the list and the rows showing it. */
    public void clear() {
        // Also empties the caller's list, since the adapter holds that same object.
        cars.clear();
        notifyDataSetChanged();
    }

    public interface CarItemMarker {

    }


    public class CarViewHolder extends RecyclerView.ViewHolder {
        ImageView menuButton;
        ImageView carImage;

        TextView segmentText;
        TextView regNoText;
        TextView ownerNameText;

        public CarViewHolder(View itemView) {
            super(itemView);
            menuButton = itemView.findViewById(R.id.img_menu);
            carImage = itemView.findViewById(R.id.iv_car_profile_image);

            segmentText = itemView.findViewById(R.id.tv_car_segment);
            regNoText = itemView.findViewById(R.id.tv_car_reg_no);
            ownerNameText = itemView.findViewById(R.id.tv_owner_name);

        }
    }
}
