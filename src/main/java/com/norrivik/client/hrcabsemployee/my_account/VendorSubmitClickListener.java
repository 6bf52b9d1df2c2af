/*
 * Triggers callSubmit on the vendor form when its submit view is tapped. The ButterKnife
 * debouncing base drops repeat taps until its posted re-enable runs, which avoids a double submit
 * from one rapid double tap.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorSubmitClickListener extends DebouncingOnClickListener {

    final CreateUpdateVendorActivity_ViewBinding binding;
    final CreateUpdateVendorActivity activity;

    VendorSubmitClickListener(CreateUpdateVendorActivity_ViewBinding binding, CreateUpdateVendorActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.callSubmit();
    }
}
