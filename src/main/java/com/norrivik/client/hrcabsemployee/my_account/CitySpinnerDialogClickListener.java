/*
 * Forwards a debounced tap from a view bound by CreateUpdateOwnerActivity_ViewBinding to
 * CreateUpdateOwnerActivity.getCitySpinnerDialog(), keeping the binding reference alongside the
 * activity.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

class CitySpinnerDialogClickListener extends butterknife.internal.DebouncingOnClickListener {


    final CreateUpdateOwnerActivity_ViewBinding binding;
    final CreateUpdateOwnerActivity activity;

    CitySpinnerDialogClickListener(CreateUpdateOwnerActivity_ViewBinding binding, CreateUpdateOwnerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getCitySpinnerDialog();
    }
}
