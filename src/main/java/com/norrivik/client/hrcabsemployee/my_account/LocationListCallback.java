/*
 * Handles the server reply to a state or city list request made by the owner filter dialog. The
 * selectedType passed in is the state id that was requested. For "0", the reply's stateList
 * refills the state lists and clears the city lists; otherwise cityList refills only the city
 * lists. Id and name lists are filled in the same loop, so a spinner position maps to its id. If
 * result is false, the reply's reason is shown in a toast; a transport failure only dismisses the
 * progress dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.R;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LocationListCallback implements Callback<ResponseBody> {
   final OwnerListActivity activity;
   final ProgressDialog dialog;
   final String selectedType;
   LocationListCallback(OwnerListActivity activity, ProgressDialog dialog, String selectedType) {
      this.activity = activity;
      this.dialog = dialog;
      this.selectedType = selectedType;
   }

   @Override
   public void onFailure(Call<ResponseBody> call, Throwable t) {
      dialog.dismiss();
   }

   @Override
   public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      try {
         // The body is read before the dialog is dismissed, so a null body throws here. It lands
         // in the outer catch, which calls onFailure so the progress dialog still closes.
         String body = response.body().string();
         dialog.dismiss();

         try {
            JSONObject json = new JSONObject(body);
            // A missing or non-boolean result key throws JSONException, caught below. The lists
            // then keep whatever they held before this reply.
            boolean result = json.getBoolean("result");
            if(result) {
               Spinner spinner;
               ArrayAdapter<String> adapter;
               // "0" means the state list was requested, otherwise the cities of a state.
               if(selectedType.equalsIgnoreCase("0")) {
                  JSONArray stateList = json.getJSONArray("stateList");
                  // City lists are cleared along with the states, because any cities loaded belong
                  // to the previously chosen state.
                  activity.stateIds.clear();
                  activity.stateNames.clear();
                  activity.cityIds.clear();
                  activity.cityNames.clear();

                  for(int i = 0; i < stateList.length(); ++i) {
                     activity.stateIds.add(stateList.getJSONObject(i).getString("state_id"));
                     activity.stateNames.add(stateList.getJSONObject(i).getString("state_name"));
                  }

                  // A new adapter wrapping the refilled name list is built on each reply rather
                  // than notifying the old one.
                  activity.stateAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.stateNames);
                  spinner = activity.stateSpinner;
                  adapter = activity.stateAdapter;
               } else {
                  JSONArray cityList = json.getJSONArray("cityList");
                  activity.cityIds.clear();
                  activity.cityNames.clear();

                  for(int i = 0; i < cityList.length(); ++i) {
                     activity.cityIds.add(cityList.getJSONObject(i).getString("city_id"));
                     activity.cityNames.add(cityList.getJSONObject(i).getString("city_name"));
                  }

                  activity.cityAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.cityNames);
                  spinner = activity.citySpinner;
                  adapter = activity.cityAdapter;
               }

               // Both branches share this single setAdapter call, with spinner and adapter chosen
               // above for states or cities.
               spinner.setAdapter(adapter);
            } else {
               String reason = json.getString("reason");
               // Prefixing with an empty string turns a null reason into the text "null" instead
               // of failing.
               Toast.makeText(activity, "" + reason, Toast.LENGTH_SHORT).show();
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
         // Any other failure during parsing or display is treated like a transport failure, so the
         // progress dialog is always dismissed.
         onFailure(call, e);
      }
   }
}
