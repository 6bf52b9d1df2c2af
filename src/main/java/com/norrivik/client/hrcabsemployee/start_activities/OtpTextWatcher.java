package com.norrivik.client.hrcabsemployee.start_activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sends the code for verification as soon as six characters stand in the OTP field.
 */
class OtpTextWatcher implements TextWatcher {
    final OTPActivity activity;

    OtpTextWatcher(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 6) {
            this.activity.verifyOtp(s.toString());
        }
    }
}
