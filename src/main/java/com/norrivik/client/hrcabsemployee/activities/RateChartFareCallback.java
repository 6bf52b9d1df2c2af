/*
 * Handles the fare quote reply for the rate chart. It closes the progress dialog it was given and
 * shows the reason as a toast on a false result. Otherwise it writes the four fare strings into
 * the activity's text views and shows the bill.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the fare the server worked out (base_fare, gst, total, grand_total) in the bill.
 */
class RateChartFareCallback implements Callback<ResponseBody> {
    final ActivityRateChart activity;
    final ProgressDialog dialog;

    RateChartFareCallback(ActivityRateChart activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body().string());
            // On a false result the bill is left as it was; no field is cleared.
            if (!json.getBoolean("result")) {
                Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show();
                return;
            }
            activity.baseFareView.setText(json.getString("base_fare"));
            activity.gstView.setText(json.getString("gst"));
            activity.totalView.setText(json.getString("total"));
            activity.grandTotalView.setText(json.getString("grand_total"));
            // Reached only when all four keys were present; a missing key throws before this line.
            activity.billLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failure closes the dialog without any message.
        dialog.dismiss();
    }
}
