/*
 * Forwards a debounced tap, wired by CreateUpdateCarActivity_ViewBinding, to
 * CreateUpdateCarActivity.getAPExpDate(); the debouncing base class discards taps that follow one
 * another too closely.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

class PermitExpDateClickListener extends butterknife.internal.DebouncingOnClickListener {


    final CreateUpdateCarActivity_ViewBinding binding;
    final CreateUpdateCarActivity activity;

    PermitExpDateClickListener(CreateUpdateCarActivity_ViewBinding binding, CreateUpdateCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getAPExpDate();
    }
}
