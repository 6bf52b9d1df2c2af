/*
 * Handles the change-password reply. The dialog closes whatever happens, the reason is toasted,
 * and only a true result finishes the activity; a network failure just closes the dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.widget.Toast;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's reason; a changed password closes the screen.
 */
class ChangePasswordResponseCallback implements Callback<ResponseBody> {
    final ChangePasswordActivity activity;

    ChangePasswordResponseCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body().string());
            Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show();
            // Any result text other than true, ignoring case, keeps the screen open.
            if (Boolean.parseBoolean(json.getString("result"))) {
                activity.finish();
            }
        } catch (Exception e) {
            // A missing key or an unreadable body lands here after the dialog is already gone, so
            // no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
