/*
 * Closes the owner form's location dialog and leaves the selection unchanged; unlike the confirm
 * listener, it is a plain click listener, so quick repeated taps are not debounced.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final CreateUpdateOwnerActivity activity;
    final Dialog dialog;

    CancelDialogClickListener(CreateUpdateOwnerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
