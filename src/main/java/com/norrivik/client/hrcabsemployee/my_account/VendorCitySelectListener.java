/*
 * Reacts to a city choice on the vendor form. It empties the taluka lists, refreshes the taluka
 * spinner if its adapter exists, and asks fetchLocations for the talukas of the city at the chosen
 * position.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

class VendorCitySelectListener implements AdapterView.OnItemSelectedListener {

    final CreateUpdateVendorActivity vendorActivity;

    VendorCitySelectListener(final CreateUpdateVendorActivity CreateUpdateVendorActivity) {
        this.vendorActivity = CreateUpdateVendorActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Skipped while no cities are loaded, such as after a state reload has cleared them.
        if (vendorActivity.cityIds.size() > 0) {
            vendorActivity.talukaIds.clear();
            vendorActivity.talukaNames.clear();
            if (vendorActivity.talukaAdapter != null) {
                vendorActivity.talukaAdapter.notifyDataSetChanged();
            }
            vendorActivity.fetchLocations("2", "1", vendorActivity.cityIds.get(i));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
