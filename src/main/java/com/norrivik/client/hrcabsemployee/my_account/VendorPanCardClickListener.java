/*
 * Forwards a vendor form tap to getPanCardImage on the activity. The ButterKnife debouncing base
 * ignores any further tap on debounced views until its posted re-enable step runs.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorPanCardClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorPanCardClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getPanCardImage();
    }
}
