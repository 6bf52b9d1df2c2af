/*
 * Handles the subscribe reply: it closes the progress dialog in every case, shows the server's
 * reason as a toast, and finishes PackageActivity when the result is true.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.widget.Toast;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's reason; a subscribed car closes the screen.
 */
class SubscribeCallback implements Callback<ResponseBody> {
    final PackageActivity activity;

    SubscribeCallback(PackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body().string());
            // The reason is read before the result, so a reply without a reason throws and the
            // screen stays open.
            Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show();
            if (json.getBoolean("result")) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure only closes the dialog, with no message.
        activity.progressDialog.dismiss();
    }
}
