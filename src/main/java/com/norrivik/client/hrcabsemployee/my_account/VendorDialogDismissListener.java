/*
 * Closes the dialog it was built with on a click, leaving the vendor form's location selections
 * and labels as they were.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class VendorDialogDismissListener implements View.OnClickListener{

    final CreateUpdateVendorActivity vendorActivity;
    final Dialog dialog;

    VendorDialogDismissListener(final CreateUpdateVendorActivity CreateUpdateVendorActivity, final Dialog dialog) {
        this.vendorActivity = CreateUpdateVendorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
