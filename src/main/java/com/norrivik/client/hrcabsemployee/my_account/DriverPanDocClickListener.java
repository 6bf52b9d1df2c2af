/*
 * Debounced click handler on the driver profile screen that passes each accepted tap to the
 * activity's tv_view_pan_doc method, so quick repeated taps run it only once.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DriverPanDocClickListener extends DebouncingOnClickListener {
    final DriverProfileActivity_ViewBinding binding;
    final DriverProfileActivity activity;

    DriverPanDocClickListener(DriverProfileActivity_ViewBinding binding, DriverProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.tv_view_pan_doc();
    }
}
