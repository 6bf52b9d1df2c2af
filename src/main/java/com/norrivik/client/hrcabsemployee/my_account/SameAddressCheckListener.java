/*
 * Keeps the owner form's same-address flag in step with a checkbox. When checked, it copies the
 * present address into the permanent address field.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.widget.CompoundButton;

class SameAddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CreateUpdateOwnerActivity activity;

    SameAddressCheckListener(CreateUpdateOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.isSameAddress = true;
            // The copy happens only once, when the box is checked. Unchecking clears the flag but
            // leaves the copied text in place.
            activity.edt_permanent_address.setText("" + activity.edt_present_address.getText().toString());
        } else {
            activity.isSameAddress = false;
        }
    }
}
