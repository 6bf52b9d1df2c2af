/*
 * When a state is picked in the filter dialog, it clears the city lists, refreshes any existing
 * city adapter, and requests the cities of the state whose id is at the same position.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class StateSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
   final OwnerListActivity activity;
   StateSpinnerSelectedListener(OwnerListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Guards the position lookup while no states are loaded yet.
      if(!activity.stateIds.isEmpty()) {
         activity.cityIds.clear();
         activity.cityNames.clear();
         ArrayAdapter<String> cityAdapter = activity.cityAdapter;
         // cityAdapter stays null until a city list has first arrived, since only
         // LocationListCallback assigns it.
         if(cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
         }

         activity.loadLocations(activity.stateIds.get(position), "1");
      }
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
