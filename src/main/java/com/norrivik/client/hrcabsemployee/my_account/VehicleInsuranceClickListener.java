/*
 * Forwards a debounced tap on the car profile's insurance image to the activity, which does the
 * document handling. The listener keeps only the binding and activity given at construction.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the car profile's insurance image; shows that document.
 */
class VehicleInsuranceClickListener extends DebouncingOnClickListener {
    final CarProfileActivity_ViewBinding binding;
    final CarProfileActivity activity;

    VehicleInsuranceClickListener(CarProfileActivity_ViewBinding binding, CarProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_vehicle_insurance();
    }
}
