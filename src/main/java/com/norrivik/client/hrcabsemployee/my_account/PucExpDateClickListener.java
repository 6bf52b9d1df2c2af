/*
 * Routes a debounced tap from a view bound in CreateUpdateCarActivity_ViewBinding to
 * CreateUpdateCarActivity.getPUCExpDate(); the base class filters out rapid duplicate taps first.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

class PucExpDateClickListener extends butterknife.internal.DebouncingOnClickListener {


    final CreateUpdateCarActivity_ViewBinding binding;
    final CreateUpdateCarActivity activity;

    PucExpDateClickListener(CreateUpdateCarActivity_ViewBinding binding, CreateUpdateCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getPUCExpDate();
    }
}
