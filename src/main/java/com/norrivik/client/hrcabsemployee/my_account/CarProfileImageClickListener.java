/*
 * Routes a tap on the car profile screen to iv_vehicle_profile_image on the activity. The
 * ButterKnife base class suppresses a rapid second tap until its posted re-enable step has run.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarProfileImageClickListener extends DebouncingOnClickListener {

    final CarProfileActivity_ViewBinding binding;
    final CarProfileActivity activity;

    CarProfileImageClickListener(CarProfileActivity_ViewBinding binding, CarProfileActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_vehicle_profile_image();
    }
}
