/*
 * Handles replies to the plain vendor list request. On a true result it stores remaining and
 * vendorCount, appends each vendorList entry as an Operator to the shared list, then hides every
 * loading indicator. Any read or parse failure ends in onFailure, which hides the indicators and
 * shows the retry dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.Operator;

class VendorListCallback implements Callback<ResponseBody> {
    final VendorListActivity activity;

    VendorListCallback(VendorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressBar_endless.setVisibility(View.GONE);
        activity.progress_view.setVisibility(View.GONE);
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.showRetryDialog();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // The body can be read only once. If reading or parsing throws, the catches below hand
            // on to onFailure, which stops the indicators.
            String res = response.body().string();
            Log.d("Response", "response=> " + res);
            try {
                JSONObject parser = new JSONObject(res);
                // A false result appends nothing, but the indicators are still hidden and the
                // no-record view may appear.
                if (parser.getBoolean("result")) {
                    activity.remaining = parser.getInt("remaining");
                    activity.vendorCount = parser.getInt("vendorCount");
                    // Shows the server total, not the number of rows loaded so far.
                    activity.tv_owner_list_count.setText("" + activity.vendorCount);
                    JSONArray vehicalJArray = parser.getJSONArray("vendorList");
                    // A broken entry is logged and skipped while the rest still load, so 10
                    // entries with one bad one add 9 rows.
                    for (int i = 0; i < vehicalJArray.length(); i++) {
                        try {
                            JSONObject d = vehicalJArray.getJSONObject(i);
                            activity.vendors.add(new Operator(d));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    activity.adapter.notifyDataSetChanged();
                }
                activity.progressBar_endless.setVisibility(View.GONE);
                activity.noRecordLayout.setVisibility(View.GONE);
                // The check covers the whole accumulated list, so an empty later page still keeps
                // the earlier rows visible.
                if (activity.vendors.isEmpty()) {
                    activity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                activity.progress_view.setVisibility(View.GONE);
                activity.swipeRefreshLayout.setRefreshing(false);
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
