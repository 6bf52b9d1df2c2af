/*
 * Drives the OTP resend countdown: each tick writes the remaining time as minutes:seconds into
 * OTPActivity's resend label, and the finish call restores the "Resend OTP" text and enables the
 * link.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.os.CountDownTimer;

class OtpCountDownTimer extends CountDownTimer {
    final OTPActivity activity;

    OtpCountDownTimer(OTPActivity oTPActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = oTPActivity;
    }

    public void onTick(long millisUntilFinished) {
        // e.g. 65000 ms gives min 1, sec 5, shown as "1:05"; 9000 ms gives "0:09", with the zero
        // padding added below.
        int sec = (int) (millisUntilFinished / 1000);
        int min = sec / 60;
        sec %= 60;
        if (sec < 10) {
            this.activity.resendView.setText(min + ":0" + sec);
        } else {
            this.activity.resendView.setText(min + ":" + sec);
        }
    }

    public void onFinish() {
        // Setting the text here replaces the last countdown value.
        this.activity.resendView.setText("Resend OTP");
        this.activity.resendView.setEnabled(true);
    }
}
