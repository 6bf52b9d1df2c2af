/*
 * Sends a click on the car profile screen to iv_vehicle_fitness_certificate. The ButterKnife
 * debouncing base runs doClick once, then ignores taps on every debounced view until its posted
 * re-enable runs.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarProfileFitnessClickListener extends DebouncingOnClickListener {

    final CarProfileActivity_ViewBinding binding;
    final CarProfileActivity activity;

    CarProfileFitnessClickListener(CarProfileActivity_ViewBinding binding, CarProfileActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_vehicle_fitness_certificate();
    }
}
