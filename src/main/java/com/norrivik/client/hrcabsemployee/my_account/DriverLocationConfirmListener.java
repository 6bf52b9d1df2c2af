package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

/**
 * Copies the state, city and taluka picked in the dialog into the driver form, as ids and as shown
 * names.
 */
class DriverLocationConfirmListener implements View.OnClickListener {

    final CreateUpdateDriverActivity driverActivity;
    final Dialog dialog;

    DriverLocationConfirmListener(final CreateUpdateDriverActivity CreateUpdateDriverActivity, final Dialog dialog) {
        this.driverActivity = CreateUpdateDriverActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the city list is checked; the state and taluka lists must also hold the selected
        // positions.
        if(driverActivity.cityIds.size()>0) {
            driverActivity.selectedState = driverActivity.stateIds.get(driverActivity.stateSpinner.getSelectedItemPosition());
            driverActivity.selectedCity = driverActivity.cityIds.get(driverActivity.citySpinner.getSelectedItemPosition());
            driverActivity.selectedTaluka = driverActivity.talukaIds.get(driverActivity.talukaSpinner.getSelectedItemPosition());

            driverActivity.tv_city_name.setText(driverActivity.cityNames.get(driverActivity.citySpinner.getSelectedItemPosition()));
            driverActivity.tv_state_name.setText(driverActivity.stateNames.get(driverActivity.stateSpinner.getSelectedItemPosition()));
            driverActivity.tv_taluka_name.setText(driverActivity.talukaNames.get(driverActivity.talukaSpinner.getSelectedItemPosition()));
        }
        // The dialog closes whether or not a selection was applied.
        dialog.dismiss();
    }
}
