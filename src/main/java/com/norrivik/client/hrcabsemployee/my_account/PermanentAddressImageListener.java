/*
 * Click handler that passes a tap on its view to the owner form activity's permanent address image
 * method.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PermanentAddressImageListener extends DebouncingOnClickListener {
    final CreateUpdateOwnerActivity_ViewBinding binding;
    final CreateUpdateOwnerActivity activity;

    PermanentAddressImageListener(CreateUpdateOwnerActivity_ViewBinding binding, CreateUpdateOwnerActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class ignores a repeat tap that arrives before the first is processed,
     * so a quick double tap makes one call.
     */
    @Override
    public void doClick(View view) {
        this.activity.getPermanentAddressImage();
    }
}
