/*
 * Handles the reply to saving an owner. The progress dialog is dismissed on every outcome, then
 * "result" and "reason" in the JSON decide what follows. saveMode 2 shows the reason and opens the
 * owner list with type 2. saveMode 1 saves the entered mobile number and opens OTP verification.
 * Any other mode does nothing on success, and a false result shows the reason as a toast.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;
import com.norrivik.client.hrcabsemployee.start_activities.OTPActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OwnerSaveResponseCallback implements Callback<ResponseBody> {
    final CreateUpdateOwnerActivity activity;

    OwnerSaveResponseCallback(CreateUpdateOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // On failure the dialog closes and no message is shown.
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        this.activity.progressDialog.dismiss();
        try {
            String output = response.body().string();
            Log.d("onResponse", "onResponse: " + output);
            JSONObject object = new JSONObject(output);
            boolean result = object.getBoolean("result");
            // getString throws when "reason" is missing, so such a reply is caught below and
            // neither a toast nor navigation follows.
            String reason = object.getString("reason");
            if (result) {
                if (this.activity.saveMode == 2) {
                    Toast.makeText(this.activity, "" + reason, Toast.LENGTH_SHORT).show();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(this.activity, OwnerListActivity.class);
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    this.activity.startActivity(intent);
                    // Finishing removes the form from the back stack.
                    this.activity.finish();
                } else if (this.activity.saveMode == 1) {
                    // The mobile number is stored under "otp_mob" before OTPActivity starts.
                    PrefsHelper.savePreference(this.activity, "otp_mob", this.activity.edt_owner_profile_mobile.getText().toString());
                    this.activity.startActivity(new Intent(this.activity, OTPActivity.class));
                    this.activity.finish();
                }
            } else {
                Toast.makeText(this.activity, "" + reason, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
