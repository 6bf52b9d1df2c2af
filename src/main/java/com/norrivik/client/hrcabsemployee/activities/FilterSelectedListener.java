/*
 * Reacts to a state chosen in the package filter's state spinner. It clears the city lists and
 * asks the activity to load that state's cities.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.widget.AdapterView;

class FilterSelectedListener implements AdapterView.OnItemSelectedListener {
    final PackageListActivity activity;

    FilterSelectedListener(PackageListActivity packageListActivity) {
        this.activity = packageListActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Nothing happens until states have loaded. Position i indexes stateIds in parallel with
        // the names the spinner shows.
        if (!this.activity.stateIds.isEmpty()) {
            this.activity.cityIds.clear();
            this.activity.cityNames.clear();
            if (this.activity.cityAdapter != null) {
                this.activity.cityAdapter.notifyDataSetChanged();
            }
            PackageListActivity packageListActivity = this.activity;
            packageListActivity.loadCities(packageListActivity.stateIds.get(i), "1");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
