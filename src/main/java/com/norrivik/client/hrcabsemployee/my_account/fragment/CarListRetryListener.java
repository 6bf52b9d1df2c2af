/*
 * Dialog click handler that reloads the car list by calling
 * CarListFragment.checkConnectionAndLoad, whichever dialog button was pressed.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.content.DialogInterface;

class CarListRetryListener implements DialogInterface.OnClickListener
{
    private final CarListFragment carListFragment;

    CarListRetryListener(CarListFragment carListFragment) {
        this.carListFragment = carListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        carListFragment.checkConnectionAndLoad();
    }
}
