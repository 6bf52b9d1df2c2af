/*
 * Handles the rate chart's options reply. After closing the dialog, it rebuilds the activity's
 * segment and trip type lists and their parallel name lists, then gives each spinner a new adapter
 * over the names. Index i in a spinner matches index i in the corresponding object list,
 * placeholders included.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.R;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.Segment;
import app.model.Trip;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the rate chart's segment and trip type spinners, each with a placeholder at row 0 that
 * validation refuses.
 */
class RateChartSpinnerCallback implements Callback<ResponseBody> {
    final ActivityRateChart activity;
    final ProgressDialog dialog;

    RateChartSpinnerCallback(ActivityRateChart activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body().string());
            if (!json.getBoolean("result")) {
                Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing first keeps a repeated response from appending duplicate rows.
            activity.segments.clear();
            activity.segmentNames.clear();
            // The placeholder object and its name are added together, so both lists keep the same
            // length.
            activity.segments.add(new Segment(activity.defaultSegment, "Select Segment", "", "", ""));
            activity.segmentNames.add("Select Segment");
            JSONArray segments = json.getJSONArray("segment");
            for (int i = 0; i < segments.length(); i++) {
                Segment segment = new Segment(segments.getJSONObject(i));
                activity.segments.add(segment);
                activity.segmentNames.add(segment.getSegmentName());
            }
            activity.tripTypes.clear();
            activity.tripTypeNames.clear();
            activity.tripTypes.add(new Trip("0", "Select Trip Type"));
            activity.tripTypeNames.add("Select Trip Type");
            JSONArray trips = json.getJSONArray("trip_type");
            for (int i = 0; i < trips.length(); i++) {
                activity.tripTypes.add(new Trip(trips.getJSONObject(i)));
                // The displayed name is read from the raw entry's "trip_type" key, not from the
                // Trip object.
                activity.tripTypeNames.add(trips.getJSONObject(i).getString("trip_type"));
            }
            // The adapters are set only after both lists are complete, so an earlier parse error
            // leaves the previous adapters attached.
            activity.segmentSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_item, activity.segmentNames));
            activity.tripTypeSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_item, activity.tripTypeNames));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failure only closes the dialog; the spinners keep whatever they had before.
        dialog.dismiss();
    }
}
