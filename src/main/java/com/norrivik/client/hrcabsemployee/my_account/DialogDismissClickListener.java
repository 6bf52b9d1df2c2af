/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final CreateUpdateCarActivity activity;
    final Dialog dialog;

    DialogDismissClickListener(CreateUpdateCarActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
