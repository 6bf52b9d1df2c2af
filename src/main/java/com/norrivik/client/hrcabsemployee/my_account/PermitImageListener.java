/*
 * Click handler that passes a tap on its view to the car form activity's permit image method.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PermitImageListener extends DebouncingOnClickListener {
    final CreateUpdateCarActivity_ViewBinding binding;
    final CreateUpdateCarActivity activity;

    PermitImageListener(CreateUpdateCarActivity_ViewBinding binding, CreateUpdateCarActivity activity) {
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
        this.activity.getPermitImage();
    }
}
