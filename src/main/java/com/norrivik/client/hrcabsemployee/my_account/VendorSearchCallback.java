/*
 * Handles replies to search requests from loadSearchPage. On a true result it stores remaining,
 * appends each vendorList entry as an Operator to the shared list and refreshes the adapter. It
 * then hides the loading indicators and shows the no-record view when the list is empty. Errors in
 * reading or parsing fall through to onFailure.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.Operator;

/**
 * Handles search pages from loadSearchPage. Unlike VendorListCallback, it leaves vendorCount
 * untouched and offers no retry on failure.
 */
class VendorSearchCallback implements Callback<ResponseBody> {
    final VendorListActivity activity;

    VendorSearchCallback(VendorListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only hides the indicators and keeps the list as it was; an older search cancelled by
     * loadSearchPage also ends up here.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressBar_endless.setVisibility(View.GONE);
        activity.progress_view.setVisibility(View.GONE);
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String res = response.body().string();
            try {
                JSONObject parser = new JSONObject(res);
                // A false result appends nothing, but the indicators are still cleared below.
                if (parser.getBoolean("result")) {
                    activity.remaining = parser.getInt("remaining");
                    JSONArray driverJArray = parser.getJSONArray("vendorList");
                    // Entries that fail to become an Operator are logged and skipped.
                    for (int i = 0; i < driverJArray.length(); i++) {
                        try {
                            JSONObject d = driverJArray.getJSONObject(i);
                            activity.vendors.add(new Operator(d));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    activity.adapter.notifyDataSetChanged();
                }
                activity.progressBar_endless.setVisibility(View.GONE);
                activity.noRecordLayout.setVisibility(View.GONE);
                if (activity.vendors.isEmpty()) {
                    activity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                activity.progress_view.setVisibility(View.GONE);
                activity.swipeRefreshLayout.setRefreshing(false);
                // The label counts rows loaded so far, so after two pages of 10 it reads 20 even
                // if the server holds more.
                activity.tv_owner_list_count.setText("" + activity.vendors.size());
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
