/*
 * Handles the server's reply to a join-us enquiry. It reads the JSON body and shows the server's
 * reason as a toast. On success it restarts the app at the login screen. On every outcome it
 * dismisses the activity's progress dialog.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.content.Intent;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.start_activities.LoginActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class JoinUsCallback implements Callback<ResponseBody> {
    final ActivityJoinUs activity;

    JoinUsCallback(ActivityJoinUs activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Reading the body and the two getString calls throw when the body or a key is
            // missing. The catch below swallows that, so the dialog is still dismissed.
            String responseString = response.body().string();
            JSONObject jsonObject = new JSONObject(responseString);
            // parseBoolean is true only for the text true, in any letter case, so a result of "1"
            // counts as failure.
            boolean isSuccess = Boolean.parseBoolean(jsonObject.getString("result"));
            String reason = jsonObject.getString("reason");

            if (isSuccess) {
                Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, LoginActivity.class);
                // Clearing the task means Back from the login screen cannot return to this form.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
