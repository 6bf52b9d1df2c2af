/*
 * Handles the server reply to a vehicle lookup on the car form. It dismisses the progress dialog,
 * parses the JSON body, and refills either the brand lists and spinner or the model lists and
 * spinner, chosen by the type given at construction. A false result flag shows the server's reason
 * as a long toast instead. Errors reading the body, such as a null body, go to onFailure, which
 * only dismisses the dialog.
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

class VehicleDataCallback implements Callback<ResponseBody> {
    final CreateUpdateCarActivity activity;
    final ProgressDialog dialog;
    final String type;

    VehicleDataCallback(CreateUpdateCarActivity activity, ProgressDialog dialog, String type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    /**
     * Transport failures only close the progress dialog. The lists and spinners keep their
     * previous contents.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        dialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // The body is read into a string before parsing. The dialog is dismissed only after
            // this read succeeds; if the read throws, onFailure dismisses it instead.
            String res = response.body().string();
            dialog.dismiss();
            try {
                JSONObject object = new JSONObject(res);
                if (object.getBoolean("result")) {
                    // Type "0" loads the brand list, anything else loads the model list
                    if (type.equalsIgnoreCase("0")) {
                        JSONArray brands = object.getJSONArray("vehicle_brands");
                        // Loading brands also clears all three model lists, so models of a
                        // previously chosen brand do not remain.
                        activity.brandIds.clear();
                        activity.brandNames.clear();
                        activity.modelIds.clear();
                        activity.modelNames.clear();
                        activity.modelImages.clear();
                        // Ids and names are appended in the same order, so spinner position i maps
                        // to brandIds at i. For example, the second array entry fills index 1 of
                        // both lists.
                        for (int i = 0; i < brands.length(); i++) {
                            activity.brandIds.add(brands.getJSONObject(i).getString("brand_id"));
                            activity.brandNames.add(brands.getJSONObject(i).getString("brand_name"));
                        }
                        activity.brandAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, activity.brandNames);
                        activity.brandSpinner.setAdapter(activity.brandAdapter);
                    } else {
                        JSONArray models = object.getJSONArray("vehicle_models");
                        activity.modelIds.clear();
                        activity.modelNames.clear();
                        activity.modelImages.clear();
                        // The three model lists stay parallel, so one spinner position indexes the
                        // matching id, name and image.
                        for (int i = 0; i < models.length(); i++) {
                            activity.modelIds.add(models.getJSONObject(i).getString("model_id"));
                            activity.modelNames.add(models.getJSONObject(i).getString("model_name"));
                            activity.modelImages.add(models.getJSONObject(i).getString("model_image"));
                        }
                        activity.modelAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, activity.modelNames);
                        activity.modelSpinner.setAdapter(activity.modelAdapter);
                    }
                } else {
                    String reason = object.getString("reason");
                    Toast.makeText(activity, "" + reason, Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This path handles errors outside JSON parsing, such as reading the body. onFailure
            // then dismisses the dialog.
            onFailure(call, e);
        }
    }
}
