/*
 * Handles the reply for a further page of cars. Each parsed Vehicle is added to the activity's
 * shared cars list, the server's remaining count goes into pageOffset, and the loading indicators
 * are then reset. CarListScrollListener reads pageOffset to decide whether another page may be
 * requested. Network errors, a missing body and malformed JSON all end in onFailure.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import app.model.Vehicle;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends a page of cars and records how many remain; unlike the refresh callback it does not read
 * carCount.
 */
class CarListLoadCallback implements Callback<ResponseBody>{

    final CarListActivity carActivity;

    CarListLoadCallback(final CarListActivity CarListActivity) {
        this.carActivity = CarListActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        carActivity.progressBar_endless.setVisibility(View.GONE);
        carActivity.progress_view.setVisibility(View.GONE);
        carActivity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // An error status yields a null body, so this throws and the outer catch calls
            // onFailure.
            String resp = response.body().string();

            try {
                JSONObject reader = new JSONObject(resp);
                boolean result = reader.getBoolean("result");

                if (result) {
                    // A remaining value of 0 stops the scroll listener from asking for more pages.
                    carActivity.pageOffset = reader.getInt("remaining");
                    JSONArray jsonArray = reader.getJSONArray("carList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // A bad entry is logged and skipped so the rest of the page still
                            // loads.
                            carActivity.cars.add(new Vehicle(object));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    carActivity.carAdapter.notifyDataSetChanged();
                }
                carActivity.progressBar_endless.setVisibility(View.GONE);
                carActivity.noRecordLayout.setVisibility(View.GONE);
                // Also runs when result is false, so the empty-state view matches whatever cars
                // already holds.
                if (carActivity.cars.isEmpty()) {
                    carActivity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                carActivity.progress_view.setVisibility(View.GONE);
                carActivity.swipeRefreshLayout.setRefreshing(false);
                // Shows the number of cars held locally, e.g. 20 after two pages of 10, not a
                // server total.
                carActivity.tv_car_list_count.setText(""+carActivity.cars.size());
            } catch (JSONException e) {
                e.printStackTrace();
                onFailure(call, e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(call, e);
        }
    }
}
