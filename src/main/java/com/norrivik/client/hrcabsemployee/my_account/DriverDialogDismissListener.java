/*
 * Closes the dialog it was built with on a click, leaving the driver form's location fields and
 * labels as they were.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class DriverDialogDismissListener implements View.OnClickListener {

    final CreateUpdateDriverActivity driverActivity;
    final Dialog dialog;

    DriverDialogDismissListener(final CreateUpdateDriverActivity CreateUpdateDriverActivity, final Dialog dialog) {
        this.driverActivity = CreateUpdateDriverActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
