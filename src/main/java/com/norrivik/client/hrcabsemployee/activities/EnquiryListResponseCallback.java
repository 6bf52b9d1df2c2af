package com.norrivik.client.hrcabsemployee.activities;

import android.util.Log;
import android.view.View;

import app.model.EnquiryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends one page of the employee's enquiries and records the remaining count for paging and the
 * server total for display.
 */
class EnquiryListResponseCallback implements Callback<okhttp3.ResponseBody> {
    final EnquiryListActivity activity;

    EnquiryListResponseCallback(EnquiryListActivity activity) {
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
                    // scrollOffset holds the server's "remaining" count. EnquiryListScrollListener
                    // asks for more only while it is above zero.
                    activity.scrollOffset = jsonObject.getInt("remaining");
                    activity.loadedCount = jsonObject.getInt("enquiryCount");
                    activity.tv_enquiry_list_count.setText("" + activity.loadedCount);
                    JSONArray jsonArray = jsonObject.getJSONArray("enquiries");
                    // A malformed entry is logged and skipped; the other entries still load.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            EnquiryItem enquiry = new EnquiryItem(jsonObj);
                            // Enquiries are appended, not replaced. The list must be cleared before
                            // reloading from page one, or rows repeat.
                            activity.enquiries.add(enquiry);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    activity.enquiryAdapter.notifyDataSetChanged();
                }

                // These resets run even when result is false, so the progress indicators stop in
                // either case.
                activity.progressBar_endless.setVisibility(View.GONE);
                activity.noRecordLayout.setVisibility(View.GONE);
                // The no-record view shows only when no enquiries have been collected at all.
                if (activity.enquiries.isEmpty()) {
                    activity.noRecordLayout.setVisibility(View.VISIBLE);
                }
                activity.progress_view.setVisibility(View.GONE);
                activity.swipeRefreshLayout.setRefreshing(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {

        activity.progressBar_endless.setVisibility(View.GONE);
        activity.progress_view.setVisibility(View.GONE);
        activity.swipeRefreshLayout.setRefreshing(false);
        // Unlike the refresh callback, a failure here also offers a retry.
        activity.showRetryDialog();
    }
}
