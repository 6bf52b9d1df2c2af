/*
 * Closes the vendor list's dialog on a click without applying a city filter or touching the loaded
 * vendors.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class VendorListDismissListener implements View.OnClickListener {

    final VendorListActivity vendorListActivity;
    final Dialog dialog;

    VendorListDismissListener(final VendorListActivity VendorListActivity, final Dialog dialog) {
        this.vendorListActivity = VendorListActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
