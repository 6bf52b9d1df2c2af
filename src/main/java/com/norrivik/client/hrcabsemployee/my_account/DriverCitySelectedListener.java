/*
 * Reacts to a city picked on the driver form. It empties the taluka ids and names, refreshes their
 * adapter if one exists, and asks fetchDriverLocations for places under the chosen city.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

class DriverCitySelectedListener implements AdapterView.OnItemSelectedListener {

    final CreateUpdateDriverActivity activity;

    DriverCitySelectedListener(CreateUpdateDriverActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Ignored while no cities are loaded, so cityIds.get(position) is never called on an empty
        // list.
        if (activity.cityIds.size() > 0) {
            activity.talukaIds.clear();
            activity.talukaNames.clear();
            if (activity.talukaAdapter != null) {
                activity.talukaAdapter.notifyDataSetChanged();
            }
            // Passes "2" and "1" with the city id, where DriverStateSelectedListener passes the
            // state id, "1" and "0".
            activity.fetchDriverLocations("2", "1", activity.cityIds.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
