/*
 * Forwards a debounced tap on the car profile's NOC image to the activity, which does the document
 * handling. The listener keeps only the binding and activity given at construction.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the car profile's NOC image; shows that document.
 */
class VehicleNocClickListener extends DebouncingOnClickListener {
    final CarProfileActivity_ViewBinding binding;
    final CarProfileActivity activity;

    VehicleNocClickListener(CarProfileActivity_ViewBinding binding, CarProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_vehicle_noc();
    }
}
