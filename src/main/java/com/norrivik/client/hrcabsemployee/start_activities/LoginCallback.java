/*
 * Handles the employee login reply. On "result" true it clears the stored token, saves the
 * returned user details, and either opens MainActivity when the account's OTP is verified or sends
 * the user to OTPActivity with the mobile number stored under otp_mob. On false it shows the
 * server's reason. Every path, including errors and network failure, dismisses the activity's
 * progress dialog.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.model.EmployeeDetails;

import com.norrivik.client.hrcabsemployee.activities.MainActivity;
import com.norrivik.client.hrcabsemployee.my_library.AppLog;
import com.norrivik.client.hrcabsemployee.my_library.PreferenceHelper;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<ResponseBody> {
    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.d("Retrofit Error:", t.getMessage());
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A non-2xx reply has a null body, so this throws NullPointerException, which the last
            // catch handles.
            String res = response.body().string();
            Log.d("Response", "response=> " + res);
            JSONObject loginResponse = new JSONObject(res);
            String result = loginResponse.getString("result");
            String reason = loginResponse.getString("reason");
            // parseBoolean gives true only for "true" in any case; "1" or "yes" count as failure.
            boolean status = Boolean.parseBoolean(result);
            AppLog.logMessage("Login Sucess(Responce) "+res);
            if (status) {
                // An empty token is sent as "" on the next login instead of the "null" text sent
                // when the key is missing.
                PrefsHelper.savePreference(this.activity, "sToken", "");
                JSONObject loginData = loginResponse.getJSONObject("user_details");
                final EmployeeDetails _VIERegisterationData = new EmployeeDetails(loginData);
                PrefsHelper.saveUserDetails(this.activity, _VIERegisterationData);
                AppLog.logMessage("Sucess(Responce) "+loginData);
                // Only the value 1 counts as verified; 0 or any other number leads to the OTP
                // screen.
                if (loginData.getInt("reg_otp_verified") == 1) {
                    AppLog.logMessage("Prefrence (Data) "+_VIERegisterationData);
                    // Writes to PreferenceHelper, a separate store from PrefsHelper, and puts the
                    // emp_id value under the reg_id key; SplashActivity logs this key.
                    PreferenceHelper.savePreference(this.activity, "reg_id", loginData.getString("emp_id"));
                    Toast.makeText(this.activity, reason, Toast.LENGTH_SHORT).show();
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                    this.activity.finish();
                } else {
                    Bundle bundle = new Bundle();
                    // Makes OTPActivity request a fresh code as soon as it starts.
                    bundle.putInt("is_verified", 1);
                    // OTPActivity reads this key for both verifying and resending.
                    PrefsHelper.savePreference(this.activity, "otp_mob", loginData.getString("reg_mobile"));
                    Intent intent = new Intent(this.activity, OTPActivity.class);
                    intent.putExtras(bundle);
                    // Clearing the task removes LoginActivity too, which is why finish is not
                    // called on this path.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.activity.startActivity(intent);
                }
            } else {
                Toast.makeText(this.activity, reason, Toast.LENGTH_SHORT).show();
            }
            // Reached only when parsing succeeds; any exception above skips this dismiss, so each
            // catch dismisses too.
            this.activity.progressDialog.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        }
    }
}
