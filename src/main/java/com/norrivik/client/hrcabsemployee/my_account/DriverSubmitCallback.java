/*
 * Handles the server reply to submitting the driver form. The progress dialog closes on both reply
 * and failure. The body is read as JSON with a boolean result and a reason string. On success,
 * requestType 2 opens DriverListActivity with type 2, and requestType 1 toasts the reason, saves
 * the mobile number under "otp_mob" and opens OTPActivity; both then finish the form. A false
 * result only toasts the reason.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;
import com.norrivik.client.hrcabsemployee.start_activities.OTPActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DriverSubmitCallback implements Callback<ResponseBody> {

    final CreateUpdateDriverActivity activity;

    DriverSubmitCallback(CreateUpdateDriverActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressDialog.dismiss();
        // A network failure is only logged, and the form stays open with its fields as entered.
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.progressDialog.dismiss();
        try {
            // A null body, malformed JSON, or a missing result or reason key throws into the catch
            // below. That error is only logged, and the form stays open.
            String res = response.body().string();
            Log.d("onResponse", "onResponse: "+res);
            JSONObject jsonObject = new JSONObject(res);
            boolean result = jsonObject.getBoolean("result");
            String reason = jsonObject.getString("reason");
            if (result) {
                // Other requestType values give no feedback on success.
                if (activity.requestType == 2) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(activity, DriverListActivity.class);
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    // The form closes, so Back from the list does not return to it.
                    activity.startActivity(intent);
                    activity.finish();
                }else if (activity.requestType == 1) {
                    Toast.makeText(activity, "" + reason, Toast.LENGTH_SHORT).show();
                    PrefsHelper.savePreference(activity, "otp_mob", activity.edt_driver_mobile.getText().toString());
                    activity.startActivity(new Intent(activity, OTPActivity.class));
                    activity.finish();
                }
            } else {
                Toast.makeText(activity, "" + reason, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
