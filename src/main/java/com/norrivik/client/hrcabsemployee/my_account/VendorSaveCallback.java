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

/**
 * Handles the server reply to saving the vendor form. The progress dialog closes in both
 * callbacks, and the body is read as JSON with a boolean result and a reason string. On success,
 * requestType 2 toasts the reason and opens VendorListActivity with type 2. requestType 1 saves
 * the owner mobile number under "otp_mob" and opens OTPActivity without a toast. Both then finish
 * the form. A false result toasts the reason.
 */
class VendorSaveCallback implements Callback<ResponseBody> {

    final CreateUpdateVendorActivity vendorActivity;

    VendorSaveCallback(CreateUpdateVendorActivity vendorActivity) {
        this.vendorActivity=vendorActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure only closes the progress dialog, leaving the form open and giving no
        // message.
        vendorActivity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        vendorActivity.progressDialog.dismiss();
        try {
            // A null body, malformed JSON, or a missing result or reason key throws into the catch
            // below. That error is only logged, and nothing is shown.
            String res = response.body().string();
            Log.d("onResponse", "onResponse: "+res);
            JSONObject jsonObject = new JSONObject(res);
            boolean result = jsonObject.getBoolean("result");
            String reason = jsonObject.getString("reason");
            if (result) {
                // requestType values other than 1 and 2 give no feedback on success.
                if (vendorActivity.requestType == 2) {
                    Toast.makeText(vendorActivity, "" + reason, Toast.LENGTH_SHORT).show();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(vendorActivity, VendorListActivity.class);
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    vendorActivity.startActivity(intent);
                    vendorActivity.finish();
                }else if (vendorActivity.requestType == 1) {
                    PrefsHelper.savePreference(vendorActivity, "otp_mob", vendorActivity.edt_owner_profile_mobile.getText().toString());
                    vendorActivity.startActivity(new Intent(vendorActivity, OTPActivity.class));
                    vendorActivity.finish();
                }
            } else {
                Toast.makeText(vendorActivity, "" + reason, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
