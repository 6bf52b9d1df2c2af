/*
 * Processes one page of the owner list for OwnerListActivity. The JSON reply updates the
 * activity's paging offset and owner total, appends each owner to the shared owners list and
 * refreshes the adapter. It then hides the loading indicators and shows the empty-state layout if
 * no owners are held. Any error in reading the body or parsing goes to onFailure, which hides the
 * indicators and asks the activity to offer a retry.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.util.Log;
import android.view.View;

import app.model.Operator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OwnerListLoadCallback implements Callback<okhttp3.ResponseBody> {
    final OwnerListActivity activity;

    OwnerListLoadCallback(OwnerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {

        try {
            String response_From_Server = response.body().string();
            Log.d("Response", "response=> " + response_From_Server);
            try {
                JSONObject jsonObject = new JSONObject(response_From_Server);
                boolean result = jsonObject.getBoolean("result");
                if (result) {
                    // offset takes the server's "remaining" count; OwnerListScrollListener loads
                    // the next page only while it is above zero.
                    activity.offset = jsonObject.getInt("remaining");
                    activity.fetchCountUnused = jsonObject.getInt("ownerCount");
                    activity.tv_owner_list_count.setText("" + activity.fetchCountUnused);
                    JSONArray jsonArray = jsonObject.getJSONArray("ownerList");
                    // Entries are appended after earlier pages rather than replacing them; a
                    // malformed entry is skipped on its own without losing the rest.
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

                // This tidying also runs when result is false, so an empty list then shows the
                // no-record layout.
                activity.progressBar_endless.setVisibility(View.GONE);
                activity.noRecordLayout.setVisibility(View.GONE);
                if (activity.owners.isEmpty()) {
                    activity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                activity.progress_view.setVisibility(View.GONE);
                activity.swipeRefreshLayout.setRefreshing(false);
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
        activity.showRetryDialog();
    }
}
