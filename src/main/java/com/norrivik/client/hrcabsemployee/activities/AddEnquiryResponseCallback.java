/*
 * Handles the reply to an enquiry submission: the progress dialog closes on every outcome, the
 * server's reason is shown as a toast, and a true result moves on to the enquiry list.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.content.Intent;
import android.widget.Toast;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's reason; a stored enquiry returns to the enquiry list.
 */
class AddEnquiryResponseCallback implements Callback<ResponseBody> {
    final AddEnquiryActivity activity;

    AddEnquiryResponseCallback(AddEnquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The dialog is dismissed before parsing, so it closes even when the body is not valid
        // JSON.
        activity.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body().string());
            Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show();
            if (json.getBoolean("result")) {
                activity.startActivity(new Intent(activity, EnquiryListActivity.class));
                // Finishing removes the form, so Back from the list does not return to it.
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure only closes the dialog; the user sees no message.
        activity.progressDialog.dismiss();
    }
}
