/*
 * Routes a tap on the vendor form to getPresentAddImage on the activity. Its ButterKnife
 * debouncing base runs doClick once and suppresses repeats until its posted re-enable runs.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorPresentAddressClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorPresentAddressClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getPresentAddImage();
    }
}
