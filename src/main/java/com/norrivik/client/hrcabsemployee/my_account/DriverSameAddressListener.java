/*
 * Tracks whether the driver's permanent address matches the present one. Checking copies the
 * present address text into the permanent field once. Unchecking only clears the isSameAddress
 * flag and leaves the copied text in place.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.widget.CompoundButton;

class DriverSameAddressListener implements CompoundButton.OnCheckedChangeListener  {

    final CreateUpdateDriverActivity driverActivity;

    DriverSameAddressListener(final CreateUpdateDriverActivity CreateUpdateDriverActivity) {
        this.driverActivity = CreateUpdateDriverActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            driverActivity.isSameAddress = true;
            driverActivity.edt_permanent_address.setText("" + driverActivity.edt_present_address.getText().toString());
        } else {
            driverActivity.isSameAddress = false;
        }
    }
}
