/*
 * Debounced click handler that forwards a tap to the driver profile activity's tv_view_adhar_doc.
 * The base class drops further clicks until it re-enables itself, so a quick double tap calls the
 * method once.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DriverProfileAadharDocListener extends DebouncingOnClickListener {
    final DriverProfileActivity_ViewBinding binding;
    final DriverProfileActivity activity;

    DriverProfileAadharDocListener(DriverProfileActivity_ViewBinding binding, DriverProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tv_view_adhar_doc();
    }
}
