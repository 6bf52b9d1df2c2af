/*
 * Compares the server's latest version code with this app's installed versionCode and, when the
 * app is older, opens LoginActivity's non-cancelable update dialog. Network failures and parse
 * errors are ignored, so the check simply does nothing in those cases.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.util.Log;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VersionCheckCallback implements Callback<ResponseBody> {
    final LoginActivity activity;

    VersionCheckCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * A network failure shows nothing and the login screen stays usable.
     */
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }

    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String res = response.body().string();
            Log.d("my_tag", "onResponse: " + res);
            // Throws when "version_code" is missing or is not an integer, which the empty catch
            // absorbs.
            int latest_version = new JSONObject(res).getInt("version_code");
            int current_version = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionCode;
            Log.d("my_tag", "onResponse: " + current_version);
            // e.g. installed 7 and latest 8 shows the dialog, while 8 against 8 or 9 against 8
            // does not.
            if (current_version < latest_version) {
                this.activity.showUpdateDialog();
            }
        } catch (Exception e) {
        }
    }
}
