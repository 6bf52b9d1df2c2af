/*
 * Sends a vendor form click to getPermanentAddressImage. Through the ButterKnife base, a quick
 * second tap is dropped until the runnable it posted to re-enable clicks has executed.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorPermanentAddressClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorPermanentAddressClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getPermanentAddressImage();
    }
}
