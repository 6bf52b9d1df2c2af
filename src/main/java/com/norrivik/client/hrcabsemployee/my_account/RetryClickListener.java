/*
 * Handles the Retry button of the vendor list's failure dialog by rechecking the network and, if
 * connected, reloading the list from page 1.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final VendorListActivity activity;

    RetryClickListener(VendorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.checkConnectionAndLoad();
    }
}
