/*
 * Handles the reply to a driver search for DriverListActivity. On a true result it stores the
 * server's remaining count in pageOffset, appends each parsed Driver to the activity's drivers
 * list and notifies the adapter. It then hides the loaders, shows the empty view only if drivers
 * is still empty, and sets the header to the list's size. A network failure only hides the
 * loaders.
 */
package com.norrivik.client.hrcabsemployee.my_account;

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
 * Appends one page of search results and records how many remain for paging; the count shows the
 * drivers loaded so far.
 */
class DriverSearchCallback implements Callback<ResponseBody>{

    final DriverListActivity driverActivity;

    DriverSearchCallback(final DriverListActivity DriverListActivity) {
        this.driverActivity = DriverListActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Unlike DriverListCallback, a failure here shows no retry dialog. The list stays as it
        // was.
        driverActivity.progressBar_endless.setVisibility(View.GONE);
        driverActivity.progress_view.setVisibility(View.GONE);
        driverActivity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Any exception while reading the body goes to the outer catch, which skips every view
            // update below.
            String resp = response.body().string();

            try {
                JSONObject reader = new JSONObject(resp);
                // getBoolean throws if "result" is missing. The inner catch then skips the loader
                // and empty-view updates as well.
                boolean result = reader.getBoolean("result");

                if (result) {
                    // DriverListScrollListener asks for another page only while this is above
                    // zero.
                    driverActivity.pageOffset = reader.getInt("remaining");
                    JSONArray jsonArray = reader.getJSONArray("driverList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A malformed driver entry is skipped; the rest of the page still loads.
                        try {
                            JSONObject object = jsonArray.getJSONObject(i);
                            driverActivity.drivers.add(new Driver(object));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    driverActivity.driverAdapter.notifyDataSetChanged();
                }
                // These steps run for false results too, so the loaders clear even when nothing
                // was appended.
                driverActivity.progressBar_endless.setVisibility(View.GONE);
                driverActivity.noRecordLayout.setVisibility(View.GONE);
                if (driverActivity.drivers.isEmpty()) {
                    driverActivity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                driverActivity.progress_view.setVisibility(View.GONE);
                driverActivity.swipeRefreshLayout.setRefreshing(false);
                // The count shows the drivers loaded so far, which grows page by page.
                driverActivity.tv_driver_list_count.setText(""+driverActivity.drivers.size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
