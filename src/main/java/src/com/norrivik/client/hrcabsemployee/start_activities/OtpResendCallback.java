package com.norrivik.client.hrcabsemployee.start_activities;

import com.norrivik.client.hrcabsemployee.my_library.AppLog;

import d.P;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtpResendCallback implements Callback<P> {
    final OTPActivity activity;

    OtpResendCallback(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void onFailure(Call<P> call, Throwable t) {
        AppLog.logMessage("Retrofit Error " + t.getMessage());
    }

    @Override
    public void onResponse(Call<P> call, Response<P> response) {
        // Any HTTP reply, even an error status, disables resend and restarts the timer; only
        // transport failures leave it enabled.
        this.activity.resendView.setEnabled(false);
        this.activity.startResendTimer();
        AppLog.logMessage("Sucess(Responce) " + "");
    }
}
