package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that closes the dialog it was given. It changes nothing in the car list activity.
 */
class DialogDismissListener implements View.OnClickListener {

    final CarListActivity activity;
    final Dialog dialog;

    DialogDismissListener(CarListActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
