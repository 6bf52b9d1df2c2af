/*
 * Forwards a debounced tap on the driver form's licence image to the activity that owns the form.
 * The listener holds only the binding and the activity, both set at construction, and has no state
 * of its own.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the driver form's driving licence image; forwards to getLicenceImage.
 */
class DriverSelectLicenceImageClickListener extends DebouncingOnClickListener {
    final CreateUpdateDriverActivity_ViewBinding binding;
    final CreateUpdateDriverActivity activity;

    DriverSelectLicenceImageClickListener(CreateUpdateDriverActivity_ViewBinding binding, CreateUpdateDriverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getLicenceImage();
    }
}
