package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reacts to a state picked on the driver form. It empties the city ids and names, refreshes the
 * city adapter if one exists, and requests locations for the chosen state.
 */
class DriverStateSelectedListener implements AdapterView.OnItemSelectedListener {

    final CreateUpdateDriverActivity activity;

    DriverStateSelectedListener(CreateUpdateDriverActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens while no states are loaded, which keeps stateIds.get(position) off an
        // empty list.
        if (activity.stateIds.size() > 0) {
            activity.cityIds.clear();
            activity.cityNames.clear();
            if (activity.cityAdapter != null) {
                activity.cityAdapter.notifyDataSetChanged();
            }
            // Sends the state id with "1" and "0", where DriverCitySelectedListener sends "2", "1"
            // and a city id.
            activity.fetchDriverLocations(activity.stateIds.get(position), "1", "0");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
