/*
 * Closes the dialog it was built with when the bound view is clicked; LoginActivity attaches it to
 * the forgot-password dialog's close control.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;
    final LoginActivity activity;

    DismissClickListener(LoginActivity loginActivity, Dialog dialog) {
        this.activity = loginActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
