/*
 * Chooses the first screen after the splash. A stored reg_id preference leads to MainActivity,
 * otherwise LoginActivity opens. Then the splash finishes so back does not return to it.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.content.Intent;

import com.norrivik.client.hrcabsemployee.activities.MainActivity;
import com.norrivik.client.hrcabsemployee.my_library.PreferenceHelper;

class SplashNavigator implements Runnable {
    final SplashActivity activity;

    SplashNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        // OtpVerifyCallback writes reg_id after a verified OTP.
        if (PreferenceHelper.getPreference(this.activity, "reg_id") != null) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        } else {
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        }
        this.activity.finish();
    }
}
