/*
 * Closes the filter dialog on click, leaving the activity's selection fields and package list as
 * they were.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PackageListActivity activity;
    final Dialog dialog;

    CancelClickListener(PackageListActivity packageListActivity, Dialog dialog) {
        this.activity = packageListActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
