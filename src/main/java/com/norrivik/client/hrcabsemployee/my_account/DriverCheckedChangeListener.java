/*
 * Reacts to a compound button on the driver form. Checking it while genderChoices is loaded opens
 * the gender dialog with those choices. Unchecking it, or checking while genderChoices is null,
 * calls clearDriverFields.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.widget.CompoundButton;

class DriverCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final CreateUpdateDriverActivity driverActivity;

    DriverCheckedChangeListener(CreateUpdateDriverActivity driverActivity) {
        this.driverActivity=driverActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b && driverActivity.genderChoices != null) {
            driverActivity.showGenderDialog(driverActivity.genderChoices);
        } else {
            driverActivity.clearDriverFields();
        }
    }
}
