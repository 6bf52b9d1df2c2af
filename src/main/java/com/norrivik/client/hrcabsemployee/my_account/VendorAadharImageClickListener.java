/*
 * Sends a tap on the vendor form to getAdharImage on the activity. The ButterKnife debouncing base
 * runs doClick once, then ignores taps until its posted re-enable runs.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorAadharImageClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorAadharImageClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getAdharImage();
    }
}
