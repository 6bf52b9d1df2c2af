/*
 * Routes a tap on the vendor form to getDOB on the activity. Its ButterKnife debouncing base lets
 * one tap through and ignores more until the posted re-enable executes.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorDobClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorDobClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getDOB();
    }
}
