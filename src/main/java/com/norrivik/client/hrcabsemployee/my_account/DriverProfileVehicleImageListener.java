/*
 * Debounced click handler that forwards a tap to the driver profile activity's
 * iv_vehicle_profile_image. The base class drops repeat clicks until it re-enables itself, so a
 * quick double tap calls the method once.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DriverProfileVehicleImageListener extends DebouncingOnClickListener {
    final DriverProfileActivity_ViewBinding binding;
    final DriverProfileActivity activity;

    DriverProfileVehicleImageListener(DriverProfileActivity_ViewBinding binding, DriverProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_vehicle_profile_image();
    }
}
