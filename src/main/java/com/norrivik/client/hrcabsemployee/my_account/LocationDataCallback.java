/*
 * Handles the server reply to a location lookup made from the owner form. The JSON body is parsed
 * and, depending on lookupType, fills the activity's paired id and name lists for states, cities
 * or talukas and puts a fresh adapter on the matching spinner. The spinner listeners and
 * ConfirmSelectionClickListener index those lists by position. A false result shows the server's
 * reason, and any failure just closes the progress dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LocationDataCallback implements Callback<okhttp3.ResponseBody> {
    final CreateUpdateOwnerActivity activity;
    final ProgressDialog dialog;
    /**
     * Selects which lists the reply fills: "0" states, "1" cities, "2" talukas, compared
     * case-insensitively.
     */
    final String lookupType;

    LocationDataCallback(CreateUpdateOwnerActivity activity, ProgressDialog dialog, String lookupType) {
        this.activity = activity;
        this.dialog = dialog;
        this.lookupType = lookupType;
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {

        try {
            // If reading the body throws, the outer catch logs it and closes the progress dialog.
            String response_From_Server = response.body().string();
            Log.d("Response", "response=> " + response_From_Server);
            // The dialog closes as soon as the body has been read and before parsing, so a JSON
            // error further down cannot leave it open.
            dialog.dismiss();
            try {
                JSONObject resultObject = new JSONObject(response_From_Server);
                boolean result = resultObject.getBoolean("result");
                if (result) {

                    if (lookupType.equalsIgnoreCase("0")) {

                        // A new state list makes the loaded cities stale, so the city lists are
                        // cleared with it.
                        JSONArray cityArray = resultObject.getJSONArray("stateList");
                        activity.stateIds.clear();
                        activity.stateNames.clear();
                        activity.cityIds.clear();
                        activity.cityNames.clear();
                        for (int i = 0; i < cityArray.length(); i++) {
                            // Ids and names are added in pairs, so index i of each list refers to
                            // the same entry; for example [{"state_id":"5","state_name":"A"}]
                            // yields stateIds ["5"] and stateNames ["A"].
                            activity.stateIds.add(cityArray.getJSONObject(i).getString("state_id"));
                            activity.stateNames.add(cityArray.getJSONObject(i).getString("state_name"));
                        }
                        // A new adapter is built on the refilled list instead of notifying the old
                        // one; the adapter field is kept so the spinner listeners can notify it
                        // after clearing.
                        activity.stateAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.stateNames);
                        activity.stateSpinner.setAdapter(activity.stateAdapter);
                        // Preselects index 3; once the spinner reports that selection to
                        // StateSpinnerListener, it clears the cities and requests them for that
                        // state.
                        activity.stateSpinner.setSelection(3);


                    } else if (lookupType.equalsIgnoreCase("1")) {

                        JSONArray cityArray = resultObject.getJSONArray("cityList");
                        activity.cityIds.clear();
                        activity.cityNames.clear();
                        for (int i = 0; i < cityArray.length(); i++) {
                            activity.cityIds.add(cityArray.getJSONObject(i).getString("city_id"));
                            activity.cityNames.add(cityArray.getJSONObject(i).getString("city_name"));
                        }

                        activity.cityAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.cityNames);

                        activity.citySpinner.setAdapter(activity.cityAdapter);


                    } else if (lookupType.equalsIgnoreCase("1")) {

                        JSONArray cityArray = resultObject.getJSONArray("cityList");
                        activity.cityIds.clear();
                        activity.cityNames.clear();
                        for (int i = 0; i < cityArray.length(); i++) {
                            activity.cityIds.add(cityArray.getJSONObject(i).getString("city_id"));
                            activity.cityNames.add(cityArray.getJSONObject(i).getString("city_name"));
                        }

                        activity.cityAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.cityNames);

                        activity.citySpinner.setAdapter(activity.cityAdapter);


                    } else if (lookupType.equalsIgnoreCase("2")) {

                        // Talukas use the keys "id" and "taluka_name", unlike the state and city
                        // entries.
                        JSONArray talakaArray = resultObject.getJSONArray("talukaList");
                        activity.talukaIds.clear();
                        activity.talukaNames.clear();
                        for (int i = 0; i < talakaArray.length(); i++) {
                            activity.talukaIds.add(talakaArray.getJSONObject(i).getString("id"));
                            activity.talukaNames.add(talakaArray.getJSONObject(i).getString("taluka_name"));
                        }

                        activity.talukaAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.talukaNames);

                        activity.talukaSpinner.setAdapter(activity.talukaAdapter);

                    }


                } else {

                    // When result is false, the server's reason is shown as a toast and no list
                    // changes.
                    String reason = resultObject.getString("reason");
                    Toast.makeText(activity, "" + reason, Toast.LENGTH_SHORT).show();


                }

            } catch (JSONException e) {
                // A malformed or incomplete body is only logged; the dialog has already been
                // closed by then.
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onFailure(call, ex);
        }

    }

    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {

        // A network failure or an error reply only closes the dialog; the lists keep their earlier
        // contents.
        dialog.dismiss();
    }
}
