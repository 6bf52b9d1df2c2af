/*
 * Handles an owner-list reply by updating the paging offset from "remaining" and appending every
 * parsable owner to OwnerListActivity's owners list. It then refreshes the adapter, hides the
 * progress views and toggles the empty-state layout. Errors in reading or parsing end in
 * onFailure, which only hides the progress views and, unlike the load callback, offers no retry.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import app.model.Operator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Like OwnerListLoadCallback, but shows the local owner count instead of the server total.
 */
class OwnerListRefreshCallback implements Callback<okhttp3.ResponseBody> {
    final OwnerListActivity activity;

    OwnerListRefreshCallback(OwnerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {

        try {
            String response_From_Server = response.body().string();

            try {
                JSONObject jsonObject = new JSONObject(response_From_Server);

                boolean result = jsonObject.getBoolean("result");

                if (result) {
                    activity.offset = jsonObject.getInt("remaining");
                    JSONArray jsonArray = jsonObject.getJSONArray("ownerList");

                    // Each entry is parsed in its own try, so one bad entry is dropped while the
                    // others are still added.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);


                            Operator op = new Operator(jsonObj);

                            activity.owners.add(op);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    activity.ownerAdapter.notifyDataSetChanged();

                }


                activity.progressBar_endless.setVisibility(View.GONE);
                // The no-record layout is hidden first and shown again only if owners is empty,
                // including after a false result.
                activity.noRecordLayout.setVisibility(View.GONE);
                if (activity.owners.isEmpty()) {
                    activity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                activity.progress_view.setVisibility(View.GONE);
                activity.swipeRefreshLayout.setRefreshing(false);


                // The count label is set last, from the owners already held; after 10 owners are
                // appended to 10 already present, it reads 20.
                activity.tv_owner_list_count.setText("" + activity.owners.size());
            } catch (JSONException e) {
                e.printStackTrace();
                onFailure(call, e);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onFailure(call, ex);
        }
    }

    @Override
    public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {

        activity.progressBar_endless.setVisibility(View.GONE);
        activity.progress_view.setVisibility(View.GONE);
        activity.swipeRefreshLayout.setRefreshing(false);


    }
}
