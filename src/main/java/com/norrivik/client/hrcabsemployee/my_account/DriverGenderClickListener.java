package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls getGender on the driver form activity when its view is tapped. The ButterKnife base drops
 * taps arriving before the previous one's posted re-enable has run.
 */
class DriverGenderClickListener extends DebouncingOnClickListener {

    final CreateUpdateDriverActivity_ViewBinding binding;
    final CreateUpdateDriverActivity activity;

    DriverGenderClickListener(CreateUpdateDriverActivity_ViewBinding binding, CreateUpdateDriverActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.getGender();
    }
}
