/*
 * Reacts to a state choice on the owner form by clearing the city lists, notifying their adapter
 * if one exists, and requesting cities for the chosen state's id.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    final CreateUpdateOwnerActivity activity;

    StateSpinnerListener(CreateUpdateOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        // The guard keeps position from indexing an empty stateIds list before the states have
        // loaded.
        if (activity.stateIds.size() > 0) {
            activity.cityIds.clear();
            activity.cityNames.clear();
            if (activity.cityAdapter != null) {
                activity.cityAdapter.notifyDataSetChanged();
            }
            activity.getLocationList(activity.stateIds.get(position), "1", "0");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
