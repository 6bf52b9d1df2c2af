/*
 * Click handler for the forgot-password dialog's submit control. An empty address sets a field
 * error; an address accepted by Validator.validateEmail is sent through
 * LoginActivity.sendForgotPassword, after which the dialog closes.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.norrivik.client.hrcabsemployee.my_library.Validator;

class ForgotSubmitListener implements View.OnClickListener {
    final LoginActivity activity;
    final EditText emailField;
    final Dialog dialog;

    ForgotSubmitListener(LoginActivity loginActivity, EditText editText, Dialog dialog) {
        this.activity = loginActivity;
        this.emailField = editText;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // The dialog stays open on both the empty and the rejected case, so the user can correct
        // the address.
        if (this.emailField.getText().toString().equalsIgnoreCase("")) {
            this.emailField.setError("Field Cannot be Empty");
        } else if (Validator.validateEmail(this.emailField)) {
            this.activity.sendForgotPassword(this.emailField.getText().toString());
            this.dialog.dismiss();
        }
    }
}
