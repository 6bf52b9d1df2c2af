package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a driver form click to getPresentAddImage on the activity. Through the ButterKnife base,
 * a rapid second tap is dropped until the posted re-enable step executes.
 */
class DriverPresentAddressClickListener extends DebouncingOnClickListener {

    final CreateUpdateDriverActivity_ViewBinding binding;
    final CreateUpdateDriverActivity activity;

    DriverPresentAddressClickListener(CreateUpdateDriverActivity_ViewBinding binding, CreateUpdateDriverActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getPresentAddImage();
    }
}
