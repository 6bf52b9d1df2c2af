/*
 * Dialog click handler that reloads the driver list through
 * DriverListFragment.checkConnectionAndLoad, whichever dialog button was pressed.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.content.DialogInterface;

class DriverListRetryListener implements DialogInterface.OnClickListener
{
    private final DriverListFragment driverListFragment;

    DriverListRetryListener(DriverListFragment driverListFragment) {
        this.driverListFragment = driverListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        driverListFragment.checkConnectionAndLoad();
    }
}
