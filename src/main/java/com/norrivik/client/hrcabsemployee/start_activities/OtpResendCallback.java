/*
 * Retrofit callback for the OTP resend request. Any response disables the activity's resend view
 * and starts its resend timer, while a network failure is only logged.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import com.norrivik.client.hrcabsemployee.my_library.AppLog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtpResendCallback implements Callback<ResponseBody> {
    final OTPActivity activity;

    OtpResendCallback(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AppLog.logMessage("Retrofit Error " + t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Retrofit calls onResponse for every HTTP reply, error statuses included, so the timer
        // also starts when the server rejects the resend.
        this.activity.resendView.setEnabled(false);
        this.activity.startResendTimer();
        AppLog.logMessage("Sucess(Responce) " + "");
    }
}
