/*
 * Reacts to a state choice on the vendor form. It empties the city lists, refreshes the city
 * spinner if its adapter exists, and asks fetchLocations for the cities of the state at the chosen
 * position.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

class VendorStateSelectListener implements AdapterView.OnItemSelectedListener{

    final CreateUpdateVendorActivity vendorActivity;

    VendorStateSelectListener(final CreateUpdateVendorActivity CreateUpdateVendorActivity) {
        this.vendorActivity = CreateUpdateVendorActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Skipped while no states are loaded, so a selection event before the state list arrives
        // fetches nothing.
        if (vendorActivity.stateIds.size() > 0) {
            vendorActivity.cityIds.clear();
            vendorActivity.cityNames.clear();
            if (vendorActivity.cityAdapter != null) {
                vendorActivity.cityAdapter.notifyDataSetChanged();
            }
            vendorActivity.fetchLocations(vendorActivity.stateIds.get(i), "1", "0");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
