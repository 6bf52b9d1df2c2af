/*
 * Copies the state, city and taluka chosen in the vendor form's location dialog into
 * selectedState, selectedCity, selectedTaluka and their name labels, then closes the dialog. Each
 * spinner position indexes parallel id and name lists filled in the same order by
 * VendorLocationResponseCallback.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class VendorLocationConfirmListener  implements View.OnClickListener {

    final CreateUpdateVendorActivity vendorActivity;
    final Dialog dialog;

    VendorLocationConfirmListener(final CreateUpdateVendorActivity CreateUpdateVendorActivity, final Dialog dialog) {
        this.vendorActivity = CreateUpdateVendorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the city list is checked; a city without talukas leaves the taluka empty.
        if(vendorActivity.cityIds.size()>0) {
            // Read first because an empty taluka spinner reports -1, which becomes an empty id and
            // label rather than an index error.
            int talukaPosition = vendorActivity.talukaSpinner.getSelectedItemPosition();
            vendorActivity.selectedState = vendorActivity.stateIds.get(vendorActivity.stateSpinner.getSelectedItemPosition());
            vendorActivity.selectedCity = vendorActivity.cityIds.get(vendorActivity.citySpinner.getSelectedItemPosition());
            vendorActivity.selectedTaluka = talukaPosition < 0 ? "" : vendorActivity.talukaIds.get(talukaPosition);

            vendorActivity.tv_city_name.setText(vendorActivity.cityNames.get(vendorActivity.citySpinner.getSelectedItemPosition()));
            vendorActivity.tv_state_name.setText(vendorActivity.stateNames.get(vendorActivity.stateSpinner.getSelectedItemPosition()));
            vendorActivity.tv_taluka_name.setText(talukaPosition < 0 ? "" : vendorActivity.talukaNames.get(talukaPosition));
        }
        // Runs even with no cities loaded, keeping the previous selection.
        dialog.dismiss();
    }
}
