/*
 * Copies the state, city and taluka chosen in a location dialog into the driver form's selected
 * ids and name labels, then closes the dialog. Each spinner position indexes two parallel lists,
 * ids and names, that DriverLocationResponseCallback fills in the same order.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class DriverLocationConfirmListener implements View.OnClickListener {

    final CreateUpdateDriverActivity driverActivity;
    final Dialog dialog;

    DriverLocationConfirmListener(final CreateUpdateDriverActivity CreateUpdateDriverActivity, final Dialog dialog) {
        this.driverActivity = CreateUpdateDriverActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the city list is checked; a city without talukas leaves the taluka empty.
        if(driverActivity.cityIds.size()>0) {
            driverActivity.selectedState = driverActivity.stateIds.get(driverActivity.stateSpinner.getSelectedItemPosition());
            driverActivity.selectedCity = driverActivity.cityIds.get(driverActivity.citySpinner.getSelectedItemPosition());
            // A taluka spinner with no items reports -1, which maps to an empty id and label
            // instead of an index error.
            int talukaPosition = driverActivity.talukaSpinner.getSelectedItemPosition();
            driverActivity.selectedTaluka = talukaPosition < 0 ? "" : driverActivity.talukaIds.get(talukaPosition);

            driverActivity.tv_city_name.setText(driverActivity.cityNames.get(driverActivity.citySpinner.getSelectedItemPosition()));
            driverActivity.tv_state_name.setText(driverActivity.stateNames.get(driverActivity.stateSpinner.getSelectedItemPosition()));
            driverActivity.tv_taluka_name.setText(talukaPosition < 0 ? "" : driverActivity.talukaNames.get(talukaPosition));
        }
        // Closes the dialog even when no cities are loaded, leaving the earlier selection in
        // place.
        dialog.dismiss();
    }
}
