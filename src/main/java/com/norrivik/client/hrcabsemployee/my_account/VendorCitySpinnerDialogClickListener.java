/*
 * Calls getCitySpinnerDialog on the vendor form activity when its view is tapped. The ButterKnife
 * base class suppresses a rapid repeat tap until its posted re-enable step has run.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorCitySpinnerDialogClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorCitySpinnerDialogClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getCitySpinnerDialog();
    }
}
