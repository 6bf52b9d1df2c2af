/*
 * Fills the package filter's state or city spinner from a server response, chosen by the type
 * string given at construction. A state response replaces the state lists, clears the city lists
 * and sets a new state adapter. A city response replaces only the city lists and sets a new city
 * adapter. Id and name lists are filled in step, so one spinner position indexes both, which
 * ApplyFilterClickListener and FilterSelectedListener rely on. Network failures and unreadable
 * bodies only dismiss the progress dialog.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.R;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StateCityCallback implements Callback<ResponseBody> {
    final PackageListActivity activity;
    final ProgressDialog dialog;
    final String type;

    StateCityCallback(PackageListActivity activity, ProgressDialog dialog, String type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.dialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String res = response.body().string();
            // Dismissed once the body has been read; if reading throws, the catch below dismisses
            // it through onFailure.
            this.dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.getBoolean("result")) {
                    int i = 0;
                    // type "0" fills the state list, any other type the city list
                    if (this.type.equalsIgnoreCase("0")) {
                        JSONArray states = jsonObject.getJSONArray("stateList");
                        this.activity.stateIds.clear();
                        this.activity.stateNames.clear();
                        // City lists are cleared as well, so no city from the previous state list
                        // stays selectable.
                        this.activity.cityIds.clear();
                        this.activity.cityNames.clear();
                        while (i < states.length()) {
                            // A missing state_id or state_name throws JSONException part-way
                            // through the loop. The exception is only logged, which leaves the
                            // lists partly filled and the previous adapter on the spinner.
                            this.activity.stateIds.add(states.getJSONObject(i).getString("state_id"));
                            this.activity.stateNames.add(states.getJSONObject(i).getString("state_name"));
                            i++;
                        }
                        // Each response builds a new ArrayAdapter over the activity's name list
                        // instead of notifying the old one.
                        this.activity.stateAdapter = new ArrayAdapter<>(this.activity, R.layout.spinner_item, this.activity.stateNames);
                        this.activity.stateSpinner.setAdapter(this.activity.stateAdapter);
                        // Returning here skips the reason toast below, which only a false result
                        // reaches.
                        return;
                    }
                    JSONArray cities = jsonObject.getJSONArray("cityList");
                    this.activity.cityIds.clear();
                    this.activity.cityNames.clear();
                    // Fills the city lists in step, as the state branch does; a missing key stops
                    // the loop with both lists partly filled.
                    for (int j = 0; j < cities.length(); j++) {
                        this.activity.cityIds.add(cities.getJSONObject(j).getString("city_id"));
                        this.activity.cityNames.add(cities.getJSONObject(j).getString("city_name"));
                    }
                    this.activity.cityAdapter = new ArrayAdapter<>(this.activity, R.layout.spinner_item, this.activity.cityNames);
                    this.activity.citySpinner.setAdapter(this.activity.cityAdapter);
                    return;
                }
                // With result false the server's reason is shown.
                String reason = jsonObject.getString("reason");
                Toast.makeText(this.activity, reason + "", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(call, e);
        }
    }
}
