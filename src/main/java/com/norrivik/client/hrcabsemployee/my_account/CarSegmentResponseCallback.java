/*
 * Handles the server reply that fills the car form's segment and fuel-type spinners. onResponse
 * clears the activity's three lists, parses the JSON body, puts a placeholder entry first in each
 * list, builds new adapters, and in edit mode selects the entries that match the vehicle being
 * edited. Both callbacks dismiss the progress dialog passed in; onFailure only prints the error.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.norrivik.client.hrcabsemployee.R;

import app.adapter.SegmentAdapter;
import app.model.FuelType;
import app.model.Segment;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CarSegmentResponseCallback implements Callback<ResponseBody> {
    final CreateUpdateCarActivity activity;
    final ProgressDialog dialog;

    CarSegmentResponseCallback(CreateUpdateCarActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.dialog.dismiss();
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Clearing first means a repeated reply never appends a second copy of the entries.
        this.activity.segments.clear();
        this.activity.fuelTypes.clear();
        this.activity.fuelTypeNames.clear();
        this.dialog.dismiss();
        try {
            // A null body, bad JSON or a missing key throws here and is caught by the outer catch,
            // so no new adapter is set.
            String output = response.body().string();
            JSONObject object = new JSONObject(output);
            // When "result" is false nothing more happens and the spinners keep their current
            // adapters.
            if (object.getBoolean("result")) {
                JSONArray segments = object.getJSONArray("segment");
                JSONArray fuelTypes = object.getJSONArray("fuel_type");
                // The placeholder takes position 0 with id "0", so server entries start at
                // position 1; two segments from the server give a list of three.
                this.activity.segments.add(new Segment("0", "Select Segment", "", "", ""));
                for (int i = 0; i < segments.length(); i++) {
                    // A bad element is logged and skipped while the rest still load, so every
                    // later entry moves up one position.
                    try {
                        JSONObject segment = segments.getJSONObject(i);
                        this.activity.segments.add(new Segment(segment));
                    } catch (JSONException e) {
                        Log.d("Progress Dialog", "Progress Dialog");
                        e.printStackTrace();
                    }
                }
                this.activity.segmentAdapter = new SegmentAdapter(this.activity, R.layout.layout_car_segment_item, this.activity.segments);
                this.activity.sp_vehicle_segment.setAdapter(this.activity.segmentAdapter);
                this.activity.fuelTypes.add(new FuelType("0", "---Select Fuel Type---"));
                for (int i = 0; i < fuelTypes.length(); i++) {
                    try {
                        JSONObject fuelType = fuelTypes.getJSONObject(i);
                        this.activity.fuelTypes.add(new FuelType(fuelType));
                    } catch (JSONException e) {
                        Log.d("Progress Dialog", "Progress Dialog");
                        e.printStackTrace();
                    }
                }
                // Names are copied from fuelTypes in the same order, so one spinner position
                // indexes both lists alike.
                for (FuelType fuelType : this.activity.fuelTypes) {
                    this.activity.fuelTypeNames.add(fuelType.getFtName());
                }
                this.activity.fuelTypeAdapter = new ArrayAdapter<>(this.activity, R.layout.spinner_item, this.activity.fuelTypeNames);
                this.activity.sp_vehicle_fuel_type.setAdapter(this.activity.fuelTypeAdapter);
                if (this.activity.editMode) {
                    // The loop does not stop at a match, so if two entries share an id the last
                    // one is selected; with no match the spinner stays on the placeholder.
                    for (int i = 0; i < this.activity.segments.size(); i++) {
                        if (this.activity.vehicle.getSegmentId().equalsIgnoreCase(this.activity.segments.get(i).getSegmentId())) {
                            this.activity.sp_vehicle_segment.setSelection(i);
                        }
                    }
                    for (int i = 0; i < this.activity.fuelTypes.size(); i++) {
                        // The vehicle's fuel type is compared with each entry's id, not its name,
                        // ignoring case.
                        if (this.activity.vehicle.getFuelType().equalsIgnoreCase(this.activity.fuelTypes.get(i).getFtId())) {
                            this.activity.sp_vehicle_fuel_type.setSelection(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
