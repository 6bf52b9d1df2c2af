/*
 * Handles the reply to a driver-list page request for DriverListFragment: it parses the JSON body,
 * appends each driver to the fragment's list, stores the paging counters and then updates the
 * loading, empty-list and refresh views. Network errors, a missing body and malformed JSON all end
 * in onFailure, which hides the progress view, stops refreshing and shows the retry dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.model.Driver;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DriverListResponseCallback implements Callback<ResponseBody>
{
    final private DriverListFragment driverListFragment;

    DriverListResponseCallback(DriverListFragment driverListFragment) {
        this.driverListFragment = driverListFragment;
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        driverListFragment.progress_view.setVisibility(View.GONE);
        driverListFragment.swipeRefreshLayout.setRefreshing(false);
        driverListFragment.showRetryDialog();
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response)
    {
        try {
            // For an unsuccessful HTTP response body() is null, so handling goes to the outer
            // catch, which hides the indicators and offers a retry as onFailure does.
            String resString = response.body().string();
            // Only the body length is logged, not its content.
            Log.d("Response", "response=> "+ resString.length() + " chars");

            try {
                JSONObject jObj = new JSONObject(resString);
                // A missing "result" key throws and reaches onFailure. A false value leaves the
                // list unchanged but still hides the loaders and shows the empty layout when no
                // drivers are held.
                if (jObj.getBoolean("result"))
                {
                    // pageIndex takes the "remaining" count, and DriverListScrollListener fetches
                    // more only while it is above zero, so 0 ends endless loading.
                    driverListFragment.pageIndex         = jObj.getInt("remaining");
                    driverListFragment.pageLimit        = jObj.getInt("driverCount");
                    driverListFragment.tv_driver_list_count.setText(""+ driverListFragment.pageLimit);
                    JSONArray drivers = jObj.getJSONArray("driverList");
                    for (int i = 0; i < drivers.length(); i++)
                    {
                        try {
                            JSONObject cData = drivers.getJSONObject(i);
                            // Drivers are appended to those already loaded. A malformed entry is
                            // logged and skipped, so one bad record does not fail the page.
                            driverListFragment.driverList.add(new Driver(cData));
                        }
                        catch (JSONException e) {
                            Log.d("Progress Dialog", "Progress Dialog");
                            e.printStackTrace();
                        }
                    }

                    driverListFragment.driverAdapter.notifyDataSetChanged();
                }

                driverListFragment.progressBar_endless.setVisibility(View.GONE);
                driverListFragment.noRecordLayout.setVisibility(View.GONE);
                if (driverListFragment.driverList.isEmpty())
                    driverListFragment.noRecordLayout.setVisibility(View.VISIBLE);

                driverListFragment.progress_view.setVisibility(View.GONE);
                // Unlike the car callback, refreshing stops only after a successful parse; on the
                // JSON error path, onFailure stops it.
                driverListFragment.swipeRefreshLayout.setRefreshing(false);
            }
            catch (JSONException e) {
                e.printStackTrace();
                onFailure(call, e);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            onFailure(call, e);
        }
    }
}
