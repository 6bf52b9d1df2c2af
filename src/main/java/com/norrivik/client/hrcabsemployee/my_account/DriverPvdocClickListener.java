/*
 * Debounced click handler on the driver create and update screen that passes each accepted tap to
 * the activity's getPVDOC method, so quick repeated taps run it only once.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DriverPvdocClickListener extends DebouncingOnClickListener {
    final CreateUpdateDriverActivity_ViewBinding binding;
    final CreateUpdateDriverActivity activity;

    DriverPvdocClickListener(CreateUpdateDriverActivity_ViewBinding binding, CreateUpdateDriverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.getPVDOC();
    }
}
