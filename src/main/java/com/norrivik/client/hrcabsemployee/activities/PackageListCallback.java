/*
 * Handles the package list response for PackageListActivity. On a true result it appends each
 * entry of the packages array to the activity's list and refreshes the adapter. It then hides the
 * progress indicators and shows the no-record layout when the list is empty. Network failures,
 * unreadable bodies and malformed JSON all go through onFailure, which stops the indicators and
 * opens the activity's retry dialog.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

import app.model.PackageItem;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PackageListCallback implements Callback<ResponseBody> {
    final PackageListActivity activity;

    PackageListCallback(PackageListActivity packageListActivity) {
        this.activity = packageListActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.activity.progress_view.setVisibility(View.GONE);
        this.activity.swipeRefreshLayout.setRefreshing(false);
        this.activity.showRetryDialog();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A null body or an unreadable stream lands in the outer catch, which stops the
            // indicators and offers a retry as onFailure does.
            String res = response.body().string();
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.getBoolean("result")) {
                    // Items are appended rather than replacing the list, so a fresh load needs the
                    // list cleared first, as ApplyFilterClickListener does.
                    JSONArray jsonArray = jsonObject.getJSONArray("packages");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A malformed entry is logged and skipped, and the remaining entries still
                        // load.
                        try {
                            this.activity.packageList.add(new PackageItem(jsonArray.getJSONObject(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    this.activity.packageAdapter.notifyDataSetChanged();
                }
                // With a false result nothing is added, but the indicators still stop and the
                // empty layout appears if the list has no items.
                this.activity.progressBar_endless.setVisibility(View.GONE);
                this.activity.noRecordLayout.setVisibility(View.GONE);
                if (this.activity.packageList.isEmpty()) {
                    this.activity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                this.activity.progress_view.setVisibility(View.GONE);
                this.activity.swipeRefreshLayout.setRefreshing(false);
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
