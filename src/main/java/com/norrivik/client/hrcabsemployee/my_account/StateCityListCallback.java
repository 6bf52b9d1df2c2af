package com.norrivik.client.hrcabsemployee.my_account;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the car list's state or city spinner from a server reply. requestType "0" rebuilds the
 * state ids and names and empties the city lists. Any other value rebuilds the city ids and names.
 * Each id and its name are added in the same loop pass, so positions in the two lists match. A
 * false result toasts the server's reason.
 */
class StateCityListCallback implements Callback<ResponseBody> {

    final CarListActivity activity;
    final ProgressDialog progressDialog;
    /**
     * Compared case-insensitively with "0". A null value would throw inside the outer try and end
     * in onFailure.
     */
    final String requestType;

    StateCityListCallback(CarListActivity activity, ProgressDialog progressDialog, String requestType) {
        this.activity=activity;
        this.progressDialog=progressDialog;
        this.requestType=requestType;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String res = response.body().string();
            // The dialog is dismissed once the body has been read; if reading throws, the catch
            // below dismisses it through onFailure.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(res);
                boolean result = jsonObject.getBoolean("result");
                if (result) {
                    // "0" fills the state list, anything else the city list
                    if (requestType.equalsIgnoreCase("0")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("stateList");
                        activity.stateIds.clear();
                        activity.stateNames.clear();
                        // A new state list also empties the city lists, so no earlier cities
                        // remain beside it.
                        activity.cityIds.clear();
                        activity.cityNames.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            activity.stateIds.add(jsonArray.getJSONObject(i).getString("state_id"));
                            activity.stateNames.add(jsonArray.getJSONObject(i).getString("state_name"));
                        }
                        // A fresh adapter over the rebuilt name list replaces the spinner's
                        // previous one each time.
                        activity.stateAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.stateNames);
                        activity.stateSpinner.setAdapter(activity.stateAdapter);
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("cityList");
                        activity.cityIds.clear();
                        activity.cityNames.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            activity.cityIds.add(jsonArray.getJSONObject(i).getString("city_id"));
                            activity.cityNames.add(jsonArray.getJSONObject(i).getString("city_name"));
                        }
                        activity.cityAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.cityNames);
                        activity.citySpinner.setAdapter(activity.cityAdapter);
                    }
                } else {
                    String reason = jsonObject.getString("reason");
                    Toast.makeText(activity, "" + reason, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Routing to onFailure reuses its dismiss, so an error while reading the body still
            // closes the progress dialog.
            onFailure(call, e);
        }
    }
}
