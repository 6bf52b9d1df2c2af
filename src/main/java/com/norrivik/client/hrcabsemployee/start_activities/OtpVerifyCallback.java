/*
 * Handles the reply to OTP verification by parsing the body as JSON with "result" and "reason"
 * fields. A true result leads to LoginActivity or MainActivity, chosen by the activity's mobile
 * field. A false result only shows the reason in a toast. The activity's progress dialog is
 * dismissed on every path, including network failures and parse errors.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.content.Intent;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.activities.MainActivity;
import com.norrivik.client.hrcabsemployee.my_library.AppLog;
import com.norrivik.client.hrcabsemployee.my_library.PreferenceHelper;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtpVerifyCallback implements Callback<ResponseBody> {
    final OTPActivity activity;

    OtpVerifyCallback(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.activity.progressDialog.dismiss();
        AppLog.logMessage("Retrofit Error " + t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String responce = "";
        try {
            // The body can be read only once, and body() is null for non-2xx replies. The
            // resulting NullPointerException falls to the generic catch, which still dismisses the
            // dialog.
            responce = response.body().string();
            JSONObject json = new JSONObject(responce);
            // parseBoolean is true only for "true" in any case, so a value such as "1" or "yes"
            // counts as failure.
            boolean result = Boolean.parseBoolean(json.getString("result"));
            // A missing "reason" throws JSONException even when result is true, so no screen
            // change happens.
            String reason = json.getString("reason");
            Intent intent;
            if (result) {
                // When mobile is "1", saved preferences and the stored login are wiped and the
                // cleared task starts at LoginActivity.
                if (this.activity.mobile.equalsIgnoreCase("1")) {
                    intent = new Intent(this.activity, LoginActivity.class);
                    PrefsHelper.clearPreferences(this.activity);
                    PreferenceHelper.clearPreferences(this.activity);
                    // NEW_TASK with CLEAR_TASK drops the OTP screen and everything under it, so
                    // back cannot return there.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.activity.startActivity(intent);
                } else {
                    // The home screen and the next start read the login from PreferenceHelper.
                    PreferenceHelper.savePreference(this.activity, "reg_id", PrefsHelper.getPreference(this.activity, "emp_id"));
                    intent = new Intent(this.activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.activity.startActivity(intent);
                    Toast.makeText(this.activity, reason, Toast.LENGTH_LONG).show();
                    this.activity.finish();
                }
            } else {
                Toast.makeText(this.activity, reason, Toast.LENGTH_LONG).show();
            }
            this.activity.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        }
        // Runs after every branch and logs the raw body, or the empty string if reading it failed.
        AppLog.logMessage("Sucess(Responce) " + responce);
    }
}
