/*
 * Handles the reply that fills the car list. It logs the raw body, stores the remaining count in
 * pageOffset and the server's carCount for the count label, then appends each parsed Vehicle to
 * the shared cars list. Nothing here clears cars, so new entries follow whatever it already holds.
 * A failure of any kind ends by offering the retry dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.util.Log;
import android.view.View;

import app.model.Vehicle;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CarListRefreshCallback implements Callback<ResponseBody> {

    final CarListActivity carActivity;

    CarListRefreshCallback(final CarListActivity CarListActivity) {
        this.carActivity = CarListActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        carActivity.progressBar_endless.setVisibility(View.GONE);
        carActivity.progress_view.setVisibility(View.GONE);
        // Stops every indicator before the dialog opens so no spinner stays visible behind it.
        carActivity.swipeRefreshLayout.setRefreshing(false);
        carActivity.showRetryDialog();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String resp = response.body().string();

            Log.d("Response","response=> "+resp);

            try {
                JSONObject reader = new JSONObject(resp);
                boolean result = reader.getBoolean("result");

                if (result) {
                    carActivity.pageOffset = reader.getInt("remaining");
                    carActivity.carCount = reader.getInt("carCount");
                    // The label takes the server total, so with carCount 40 and 10 cars returned
                    // it reads 40.
                    carActivity.tv_car_list_count.setText(""+carActivity.carCount);
                    JSONArray jsonArray = reader.getJSONArray("carList");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // Entries that fail to parse are logged and skipped; the label still
                            // shows carCount.
                            carActivity.cars.add(new Vehicle(jsonArray.getJSONObject(i)));
                        } catch (JSONException e) {
                            Log.d("Progress Dialog","Progress Dialog");
                            e.printStackTrace();
                        }
                    }
                    carActivity.carAdapter.notifyDataSetChanged();
                }
                carActivity.progressBar_endless.setVisibility(View.GONE);
                carActivity.noRecordLayout.setVisibility(View.GONE);
                // Runs even when result is false, so an empty list shows the no-record view.
                if (carActivity.cars.isEmpty()) {
                    carActivity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                carActivity.progress_view.setVisibility(View.GONE);
                carActivity.swipeRefreshLayout.setRefreshing(false);
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON ends in the retry dialog, including a missing result, remaining,
                // carCount or carList key.
                onFailure(call, e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(call, e);
        }
    }
}
