/*
 * Handles the reply to a car-list page request for CarListFragment: on success it parses the JSON
 * body, appends each car to the fragment's list, records the paging counters and updates the
 * loading, empty and progress views. A network error, a missing body or malformed JSON all end in
 * onFailure, which hides the indicators and shows the retry dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import app.model.Vehicle;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CarListResponseCallback implements Callback<ResponseBody>
{
    private final CarListFragment carListFragment;

    CarListResponseCallback(CarListFragment carListFragment) {
        this.carListFragment = carListFragment;
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        carListFragment.progress_view.setVisibility(View.GONE);
        carListFragment.swipeRefreshLayout.setRefreshing(false);
        carListFragment.showRetryDialog();
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response)
    {
        try
        {
            // For an unsuccessful HTTP response body() is null, so handling goes to the outer
            // catch, which hides the indicators and offers a retry as onFailure does.
            String resString = response.body().string();

            // The pull-to-refresh spinner stops as soon as a body arrives and before parsing, so
            // it is already off if the JSON then fails.
            carListFragment.swipeRefreshLayout.setRefreshing(false);
            try {
                JSONObject jObj = new JSONObject(resString);
                // A missing "result" key throws JSONException and goes to onFailure. A false value
                // skips the list update but still runs the view updates below.
                if (jObj.getBoolean("result"))
                {
                    // CarListScrollListener requests another page only while nextPage is above
                    // zero, so a "remaining" of 0 stops endless loading.
                    carListFragment.nextPage         = jObj.getInt("remaining");
                    carListFragment.pageIndex        = jObj.getInt("carCount");
                    carListFragment.tv_car_list_count.setText(""+ carListFragment.pageIndex);
                    JSONArray cars = jObj.getJSONArray("carList");
                    for (int i = 0; i < cars.length(); i++) {
                        try {
                            JSONObject cData = cars.getJSONObject(i);
                            // Cars are appended, so earlier pages stay in the list. An entry that
                            // fails to parse is logged and skipped without failing the page.
                            carListFragment.carList.add(new Vehicle(cData));
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    carListFragment.carAdapter.notifyDataSetChanged();
                }

                carListFragment.progressBar_endless.setVisibility(View.GONE);
                carListFragment.noRecordLayout.setVisibility(View.GONE);
                if (carListFragment.carList.isEmpty())
                    carListFragment.noRecordLayout.setVisibility(View.VISIBLE);

                carListFragment.progress_view.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
                onFailure(call, e);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            onFailure(call, e);
        }
    }
}
