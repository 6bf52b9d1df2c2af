package com.norrivik.client.hrcabsemployee.my_account;

import android.util.Log;
import android.view.View;

import app.model.Driver;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends one page of the employee's drivers; records how many remain for paging and shows the
 * server's total.
 */
class DriverListCallback implements Callback<ResponseBody> {

    final DriverListActivity driverActivity;

    DriverListCallback(final DriverListActivity DriverListActivity) {
        this.driverActivity = DriverListActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failure hides every loading indicator and offers a retry dialog.
        driverActivity.progressBar_endless.setVisibility(View.GONE);
        driverActivity.progress_view.setVisibility(View.GONE);
        driverActivity.swipeRefreshLayout.setRefreshing(false);
        driverActivity.showRetryDialog();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String resp = response.body().string();

            Log.d("Response","response=> "+resp.length()+" chars");

            try {
                JSONObject reader = new JSONObject(resp);
                boolean result = reader.getBoolean("result");

                if (result) {
                    // remaining gates further paging in the scroll listener; the header shows the
                    // server's driverCount, not the loaded size.
                    driverActivity.pageOffset = reader.getInt("remaining");
                    driverActivity.tv_driver_list_count.setText("" + reader.getInt("driverCount"));
                    JSONArray jsonArray = reader.getJSONArray("driverList");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A malformed driver entry is logged and skipped; the rest of the page still
                        // loads.
                        try {
                            driverActivity.drivers.add(new Driver(jsonArray.getJSONObject(i)));
                        } catch (JSONException e) {
                            Log.d("Progress Dialog","Progress Dialog");
                            e.printStackTrace();
                        }
                    }
                    driverActivity.driverAdapter.notifyDataSetChanged();
                }
                // Runs for both true and false results, so the loaders clear and the empty view
                // reflects whatever drivers already holds.
                driverActivity.progressBar_endless.setVisibility(View.GONE);
                driverActivity.noRecordLayout.setVisibility(View.GONE);
                if (driverActivity.drivers.isEmpty()) {
                    driverActivity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                driverActivity.progress_view.setVisibility(View.GONE);
                driverActivity.swipeRefreshLayout.setRefreshing(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
