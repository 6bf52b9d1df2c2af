/*
 * Turns a debounced click on the driver form's photo into a call to the activity's
 * getProfileImage.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the driver form's driver's photo; forwards to getProfileImage.
 */
class DriverProfileImageClickListener extends DebouncingOnClickListener {
    final CreateUpdateDriverActivity_ViewBinding binding;
    final CreateUpdateDriverActivity activity;

    DriverProfileImageClickListener(CreateUpdateDriverActivity_ViewBinding binding, CreateUpdateDriverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not consulted, so any view bound to this listener triggers the same
        // call.
        activity.getProfileImage();
    }
}
