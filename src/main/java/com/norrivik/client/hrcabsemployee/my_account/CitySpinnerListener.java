/*
 * Reacts to a city choice on the owner form by emptying the taluka lists and requesting talukas
 * for the chosen city id, whose reply LocationDataCallback parses.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final CreateUpdateOwnerActivity activity;

    CitySpinnerListener(CreateUpdateOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes cityIds, so nothing happens while the city list is still empty.
        if (activity.cityIds.size() > 0) {
            activity.talukaIds.clear();
            activity.talukaNames.clear();
            if (activity.talukaAdapter != null) {
                activity.talukaAdapter.notifyDataSetChanged();
            }

            activity.getLocationList("2", "1", activity.cityIds.get(position));

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
