package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Submits the owner form. Debouncing drops a quick second tap, so one tap sends one submit.
 */
class SubmitListener extends DebouncingOnClickListener {
    final CreateUpdateOwnerActivity_ViewBinding binding;
    final CreateUpdateOwnerActivity activity;

    SubmitListener(CreateUpdateOwnerActivity_ViewBinding binding, CreateUpdateOwnerActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.callSubmit();
    }
}
