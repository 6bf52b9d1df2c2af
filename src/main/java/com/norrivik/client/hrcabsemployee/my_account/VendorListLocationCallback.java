/*
 * Loads state or city choices for the vendor list's filter dialog from a location lookup reply,
 * rebuilding the matching spinner adapter. listType "0" reloads the states and clears the cities;
 * any other value reloads the cities. A false result shows the server's reason as a toast.
 * VendorListFilterListener reads the filled lists when the filter is applied.
 */
package com.norrivik.client.hrcabsemployee.my_account;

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

class VendorListLocationCallback implements Callback<ResponseBody> {

    final VendorListActivity vendorListActivity;
    final ProgressDialog progressDialog;
    final String listType;

    VendorListLocationCallback(final VendorListActivity VendorListActivity, final ProgressDialog progressDialog, final String listType) {
        this.vendorListActivity = VendorListActivity;
        this.progressDialog = progressDialog;
        this.listType = listType;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only the progress dialog closes; the spinners keep their previous choices.
        progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String resp = response.body().string();
            // Dismissed right after the body is read, so a parse error afterwards still leaves the
            // dialog closed.
            progressDialog.dismiss();
            try {
                JSONObject reader = new JSONObject(resp);
                boolean result = reader.getBoolean("result");

                if (result) {
                    JSONArray jsonArray;
                    // "0" loads the states, anything else loads the cities
                    if (listType.equalsIgnoreCase("0")) {
                        jsonArray = reader.getJSONArray("stateList");
                        vendorListActivity.stateIds.clear();
                        vendorListActivity.stateNames.clear();
                        // A new state list empties the cities, since they belonged to the earlier
                        // state.
                        vendorListActivity.cityNames.clear();
                        vendorListActivity.cityIds.clear();


                        for (int i = 0; i < jsonArray.length(); i++) {
                            vendorListActivity.stateIds.add(jsonArray.getJSONObject(i).getString("state_id"));
                            vendorListActivity.stateNames.add(jsonArray.getJSONObject(i).getString("state_name"));
                        }
                        vendorListActivity.stateAdapter = new ArrayAdapter<String>(vendorListActivity, R.layout.spinner_item, vendorListActivity.stateNames);

                        vendorListActivity.stateSpinner.setAdapter(vendorListActivity.stateAdapter);
                    } else {
                        jsonArray = reader.getJSONArray("cityList");
                        vendorListActivity.cityNames.clear();
                        vendorListActivity.cityIds.clear();


                        for (int i = 0; i < jsonArray.length(); i++) {
                            // cityNames receives each city_id and cityIds each city_name. The
                            // spinner below is bound to cityIds, so it shows names, while
                            // cityNames holds the ids that VendorListFilterListener parses.
                            vendorListActivity.cityNames.add(jsonArray.getJSONObject(i).getString("city_id"));
                            vendorListActivity.cityIds.add(jsonArray.getJSONObject(i).getString("city_name"));
                        }
                        vendorListActivity.cityAdapter = new ArrayAdapter<String>(vendorListActivity, R.layout.spinner_item, vendorListActivity.cityIds);
                        vendorListActivity.citySpinner.setAdapter(vendorListActivity.cityAdapter);
                    }


                } else {
                    // Without a reason key this throws JSONException, which is only logged.
                    String reason = reader.getString("reason");
                    Toast.makeText(vendorListActivity, "" + reason, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                // Logged only; the dialog is already closed and no toast is shown.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
