/*
 * Handles the save reply for the car form. The shared progress dialog closes first on either
 * outcome, then the body is parsed as JSON, its reason is toasted, and a true result finishes the
 * activity.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.widget.Toast;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's reason; a saved car closes the form.
 */
class CarSaveCallback implements Callback<ResponseBody> {
    final CreateUpdateCarActivity activity;

    CarSaveCallback(CreateUpdateCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body().string());
            Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show();
            // getBoolean also accepts the strings true and false. A missing key throws and is only
            // printed, which leaves the form open.
            if (json.getBoolean("result")) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
