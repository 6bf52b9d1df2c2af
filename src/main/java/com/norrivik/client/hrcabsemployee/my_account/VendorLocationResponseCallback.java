/*
 * Fills the vendor form's location choices from a lookup reply. listType selects whether states,
 * cities or talukas are replaced, each stored as parallel id and name lists with the names backing
 * a new spinner adapter. The progress dialog closes once the body has been read, whatever parsing
 * then finds. A false result shows the server's reason in a toast. VendorStateSelectListener and
 * VendorCitySelectListener empty the dependent lists before lookups, and
 * VendorLocationConfirmListener later reads all three pairs by spinner position.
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

class VendorLocationResponseCallback implements Callback<ResponseBody> {

    final CreateUpdateVendorActivity vendorActivity;
    final ProgressDialog progressDialog;
    final String listType;

    VendorLocationResponseCallback(final CreateUpdateVendorActivity CreateUpdateVendorActivity, final ProgressDialog progressDialog, final String listType) {
        this.vendorActivity = CreateUpdateVendorActivity;
        this.progressDialog = progressDialog;
        this.listType = listType;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // On a network failure or an error reply only the progress dialog closes; the spinners
        // keep what they had.
        progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // The body is consumed once into a String. An error status has no body, so this throws
            // and the outer catch closes the dialog through onFailure.
            String resp = response.body().string();
            progressDialog.dismiss();
            try {
                JSONObject reader = new JSONObject(resp);
                boolean result = reader.getBoolean("result");

                if (result) {
                    JSONArray jsonArray;
                    // "0" loads the states, "1" the cities and "2" the talukas
                    if (listType.equalsIgnoreCase("0")) {
                        jsonArray = reader.getJSONArray("stateList");
                        vendorActivity.stateIds.clear();
                        vendorActivity.stateNames.clear();
                        vendorActivity.cityIds.clear();
                        // Cities hang off the chosen state, so a new state list empties them too.
                        vendorActivity.cityNames.clear();


                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Id and name are added together so index i matches in both lists. A
                            // missing state_name after its state_id leaves stateIds one longer
                            // when the JSONException ends the loop.
                            vendorActivity.stateIds.add(jsonArray.getJSONObject(i).getString("state_id"));
                            vendorActivity.stateNames.add(jsonArray.getJSONObject(i).getString("state_name"));
                        }
                        vendorActivity.stateAdapter = new ArrayAdapter<String>(vendorActivity, R.layout.spinner_item, vendorActivity.stateNames);

                        vendorActivity.stateSpinner.setAdapter(vendorActivity.stateAdapter);
                        // Preselects index 3, the fourth state; the spinner reports the change to
                        // its OnItemSelectedListener.
                        vendorActivity.stateSpinner.setSelection(3);
                    } else if(listType.equalsIgnoreCase("1")){
                        jsonArray = reader.getJSONArray("cityList");
                        vendorActivity.cityIds.clear();
                        vendorActivity.cityNames.clear();


                        for (int i = 0; i < jsonArray.length(); i++) {
                            vendorActivity.cityIds.add(jsonArray.getJSONObject(i).getString("city_id"));
                            vendorActivity.cityNames.add(jsonArray.getJSONObject(i).getString("city_name"));
                        }
                        // Positions in this spinner index cityIds, as
                        // VendorLocationConfirmListener reads them.
                        vendorActivity.cityAdapter = new ArrayAdapter<String>(vendorActivity, R.layout.spinner_item, vendorActivity.cityNames);
                        vendorActivity.citySpinner.setAdapter(vendorActivity.cityAdapter);
                    } else if(listType.equalsIgnoreCase("1")){
                        jsonArray = reader.getJSONArray("cityList");
                        vendorActivity.cityIds.clear();
                        vendorActivity.cityNames.clear();


                        for (int i = 0; i < jsonArray.length(); i++) {
                            vendorActivity.cityIds.add(jsonArray.getJSONObject(i).getString("city_id"));
                            vendorActivity.cityNames.add(jsonArray.getJSONObject(i).getString("city_name"));
                        }
                        vendorActivity.cityAdapter = new ArrayAdapter<String>(vendorActivity, R.layout.spinner_item, vendorActivity.cityNames);
                        vendorActivity.citySpinner.setAdapter(vendorActivity.cityAdapter);
                    } else if(listType.equalsIgnoreCase("2")){
                        jsonArray = reader.getJSONArray("talukaList");
                        vendorActivity.talukaIds.clear();
                        vendorActivity.talukaNames.clear();


                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Taluka ids use the id key, unlike state_id and city_id above.
                            vendorActivity.talukaIds.add(jsonArray.getJSONObject(i).getString("id"));
                            vendorActivity.talukaNames.add(jsonArray.getJSONObject(i).getString("taluka_name"));
                        }
                        // VendorLocationConfirmListener reads talukaIds and talukaNames at this
                        // spinner's position.
                        vendorActivity.talukaAdapter = new ArrayAdapter<String>(vendorActivity, R.layout.spinner_item, vendorActivity.talukaNames);
                        vendorActivity.talukaSpinner.setAdapter(vendorActivity.talukaAdapter);
                    }


                } else {
                    // A failed lookup leaves the lists untouched; a reply without a reason throws
                    // and is only logged.
                    String reason = reader.getString("reason");
                    Toast.makeText(vendorActivity, "" + reason, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                // The dialog is already closed, so malformed JSON only logs, and entries added
                // before the error stay in the lists.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(call, e);
        }
    }
}
