/*
 * Dialog button handler that calls checkConnectionAndLoad on the package list activity, ignoring
 * which button index was pressed.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final PackageListActivity activity;

    RetryClickListener(PackageListActivity packageListActivity) {
        this.activity = packageListActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.checkConnectionAndLoad();
    }
}
