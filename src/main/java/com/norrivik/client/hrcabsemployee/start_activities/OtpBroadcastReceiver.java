package com.norrivik.client.hrcabsemployee.start_activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes the "otp" local broadcast that SmsReceiver sends and puts its "message" into the OTP
 * field, whose watcher then verifies it.
 */
class OtpBroadcastReceiver extends BroadcastReceiver {
    final OTPActivity activity;

    OtpBroadcastReceiver(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase("otp")) {
            this.activity.otpField.setText(intent.getStringExtra("message"));
        }
    }
}
