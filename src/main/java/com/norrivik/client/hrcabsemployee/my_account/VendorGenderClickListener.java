/*
 * Calls getGender on the vendor form activity for each accepted tap. The ButterKnife base drops
 * taps that arrive before the previous one's posted re-enable has run.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorGenderClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorGenderClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getGender();
    }
}
