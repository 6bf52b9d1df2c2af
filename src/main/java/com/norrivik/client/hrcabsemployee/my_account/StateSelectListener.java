/*
 * When a state is picked in the filter dialog, it empties the city choices and asks the activity
 * to fetch that state's cities with type "1".
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

class StateSelectListener implements AdapterView.OnItemSelectedListener {
    final VendorListActivity activity;

    StateSelectListener(VendorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes stateIds, so the IDs must stay aligned with the spinner entries;
        // until any IDs have loaded, a selection does nothing.
        if (!activity.stateIds.isEmpty()) {
            activity.cityNames.clear();
            activity.cityIds.clear();
            if (activity.cityAdapter != null) {
                activity.cityAdapter.notifyDataSetChanged();
            }
            activity.fetchStateCities(activity.stateIds.get(i), "1");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
