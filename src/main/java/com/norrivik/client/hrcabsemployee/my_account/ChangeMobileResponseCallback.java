/*
 * Handles the reply to a mobile-number change. The dialog closes on either outcome, the reason is
 * toasted, and a true result stores the pending number and starts OTPActivity. A network failure
 * only closes the dialog, with no message.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.Intent;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;
import com.norrivik.client.hrcabsemployee.start_activities.OTPActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's reason; on success the new number waits for its OTP: it is saved as otp_mob
 * and OTPActivity opens with "mobile" "1".
 */
class ChangeMobileResponseCallback implements Callback<ResponseBody> {
    final ChangeMobileActivity activity;
    final String newMobile;

    ChangeMobileResponseCallback(ChangeMobileActivity activity, String newMobile) {
        this.activity = activity;
        this.newMobile = newMobile;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Dismissed before parsing, so a body that is empty or unreadable still closes the dialog;
        // parsing it throws into the catch below.
        activity.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body().string());
            Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show();
            // parseBoolean is true only for the text true, in any letter case. getString renders a
            // JSON boolean true as that same text.
            if (Boolean.parseBoolean(json.getString("result"))) {
                PrefsHelper.savePreference(activity, "otp_mob", newMobile);
                Intent intent = new Intent(activity, OTPActivity.class);
                intent.putExtra("mobile", "1");
                activity.startActivity(intent);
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
