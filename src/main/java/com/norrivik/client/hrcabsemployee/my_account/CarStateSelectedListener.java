package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reacts to a state picked in the car list's state spinner. It empties the city ids and names,
 * then asks the activity to load cities for the state id at the same position.
 */
class CarStateSelectedListener implements AdapterView.OnItemSelectedListener {
    
    final CarListActivity carListActivity;
    
    CarStateSelectedListener(CarListActivity carListActivity) {
        this.carListActivity=carListActivity;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // While no states are loaded, selection events do nothing, which also keeps
        // stateIds.get(position) from indexing an empty list.
        if (!carListActivity.stateIds.isEmpty()) {
            carListActivity.cityIds.clear();
            carListActivity.cityNames.clear();
            // No city adapter may exist before any city list has arrived, hence the null check.
            if (carListActivity.cityAdapter != null) {
                carListActivity.cityAdapter.notifyDataSetChanged();
            }
            carListActivity.loadStateCities(carListActivity.stateIds.get(position), "1");
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    
    }
}
