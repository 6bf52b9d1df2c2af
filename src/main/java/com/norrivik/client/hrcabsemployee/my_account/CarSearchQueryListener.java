/*
 * Drives the car list from a SearchView. Non-empty text, typed or submitted, becomes searchQuery,
 * resets the page to 1 and runs searchCars on an emptied list, setting the static isReloading
 * flag. Clearing the text by typing resets the flag and reloads the plain list with loadCars.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import androidx.appcompat.widget.SearchView;

class CarSearchQueryListener implements SearchView.OnQueryTextListener {

    final CarListActivity activity;

    CarSearchQueryListener(CarListActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submit only empties the list and shows a count. Unlike clearing by typing, it
        // starts no reload and leaves isReloading and searchQuery untouched.
        if (query.length() > 0) {
            CarListActivity.isReloading = true;
            activity.page = 1;
            activity.searchQuery = query;
            activity.cars.clear();
            activity.carAdapter.notifyDataSetChanged();
            // cars was cleared just above, so the count shown here is "0".
            activity.tv_car_list_count.setText(activity.cars.size() + "");
            activity.searchCars(activity.page);
        } else {
            activity.cars.clear();
            activity.carAdapter.notifyDataSetChanged();
            activity.tv_car_list_count.setText(activity.cars.size() + "");
        }
        // Returning false leaves the submit to SearchView's own default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke reloads from page 1. Clearing the text ends the search and reloads the
        // plain list from page 1.
        if (newText.length() > 0) {
            CarListActivity.isReloading = true;
            activity.cars.clear();
            activity.carAdapter.notifyDataSetChanged();
            activity.page = 1;
            activity.searchQuery = newText;
            activity.searchCars(activity.page);
        } else {
            CarListActivity.isReloading = false;
            activity.cars.clear();
            activity.carAdapter.notifyDataSetChanged();
            activity.page = 1;
            activity.loadCars(activity.page);
        }
        // Returning true tells SearchView the text change was handled here.
        return true;
    }
}
