/*
 * Handles the server reply to a follow-up update. It reads the body, closes the progress dialog
 * and parses a JSON object with result and reason. On a true result it toasts the reason and
 * replaces the update screen with a new EnquiryListActivity. Otherwise it only toasts the reason.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FollowUpUpdateCallback implements Callback<ResponseBody> {
    final UpdateFollowUpActivity activity;
    final ProgressDialog dialog;

    FollowUpUpdateCallback(UpdateFollowUpActivity updateFollowUpActivity, ProgressDialog progressDialog) {
        this.activity = updateFollowUpActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure only closes the progress dialog; no message is shown.
        this.dialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // string() reads the whole body and closes it, so it can be read only once.
            String res = response.body().string();
            this.dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(res);
                // A missing result or reason key throws JSONException, which is only logged; the
                // dialog is already closed and the user stays on this screen.
                boolean result = jsonObject.getBoolean("result");
                String reason = jsonObject.getString("reason");
                if (result) {
                    Toast.makeText(this.activity, reason + "", Toast.LENGTH_SHORT).show();
                    this.activity.startActivity(new Intent(this.activity, EnquiryListActivity.class));
                    this.activity.finish();
                    return;
                }
                Toast.makeText(this.activity, reason + "", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An error status has no body; the dialog closes as on a network failure.
            onFailure(call, e);
        }
    }
}
