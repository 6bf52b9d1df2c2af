package com.norrivik.client.hrcabsemployee.activities;

import android.content.DialogInterface;

/**
 * The retry dialog's button: checks the connection and loads the list again.
 */
class EnquiryListDialogClickListener implements DialogInterface.OnClickListener {
    final EnquiryListActivity activity;

    EnquiryListDialogClickListener(EnquiryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.checkConnectionAndLoad();
    }
}
