/*
 * Handles the reply to the forgot-password request started by LoginActivity.sendForgotPassword. A
 * successful parse shows the server's "reason" text as a toast; every path, including network
 * failure, hides the activity's progress dialog.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.widget.Toast;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ForgotPasswordCallback implements Callback<ResponseBody> {
    final LoginActivity activity;

    ForgotPasswordCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network failures only hide the spinner; the user gets no message.
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // body() is null for a non-2xx reply, so this throws NullPointerException, which the
            // generic catch handles.
            String res = response.body().string();
            JSONObject loginResponse = new JSONObject(res);
            // getString throws JSONException when "result" or "reason" is missing.
            String result = loginResponse.getString("result");
            String reason = loginResponse.getString("reason");
            (Boolean.parseBoolean(result) ? Toast.makeText(this.activity, reason, Toast.LENGTH_SHORT) : Toast.makeText(this.activity, reason, Toast.LENGTH_SHORT)).show();
            // Any error skips this dismiss, so each catch dismisses too, as onFailure does.
            this.activity.progressDialog.dismiss();

        } catch (IOException e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        }
    }
}
