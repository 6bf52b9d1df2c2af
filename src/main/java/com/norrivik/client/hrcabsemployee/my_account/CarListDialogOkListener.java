/*
 * Handles the dialog's positive button for the car list. Any press calls checkConnectionAndLoad on
 * the activity, whichever button index arrives.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.DialogInterface;

class CarListDialogOkListener implements DialogInterface.OnClickListener {

    final CarListActivity activity;

    CarListDialogOkListener(CarListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.checkConnectionAndLoad();
    }
}
