/*
 * Forwards a click on the submit view to the car form's submitData. It goes through ButterKnife's
 * debouncing listener, so a second tap before the listener is re-enabled is dropped rather than
 * submitting twice.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

class CarSubmitClickListener extends butterknife.internal.DebouncingOnClickListener{

    final CreateUpdateCarActivity_ViewBinding viewBinding;
    final CreateUpdateCarActivity carActivity;

    CarSubmitClickListener(final CreateUpdateCarActivity_ViewBinding CreateUpdateCarActivityViewBinding, final CreateUpdateCarActivity CreateUpdateCarActivity) {
        this.viewBinding = CreateUpdateCarActivityViewBinding;
        this.carActivity = CreateUpdateCarActivity;
    }

    @Override
    public void doClick(View view) {
        carActivity.submitData();
    }
}
