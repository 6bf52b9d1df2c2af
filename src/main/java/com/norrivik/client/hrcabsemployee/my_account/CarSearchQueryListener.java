package com.norrivik.client.hrcabsemployee.my_account;

import androidx.appcompat.widget.SearchView;

/**
 * Every search, whether submitted or typed, restarts the car list from page 1.
 */
class CarSearchQueryListener implements SearchView.OnQueryTextListener {

    final CarListActivity activity;

    CarSearchQueryListener(CarListActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submit just clears the list and the count, without loading.
        if (query.length() > 0) {
            CarListActivity.isSearching = true;
            activity.page = 1;
            activity.searchQuery = query;
            activity.carList.clear();
            activity.adapter.notifyDataSetChanged();
            activity.tv_car_list_count.setText(activity.carList.size() + "");
            activity.loadCarPage(activity.page);
        } else {
            activity.carList.clear();
            activity.adapter.notifyDataSetChanged();
            activity.tv_car_list_count.setText(activity.carList.size() + "");
        }
        // false lets SearchView perform its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke reloads from page 1. Clearing the text empties the list but keeps
        // searchQuery and isSearching.
        if (newText.length() > 0) {
            CarListActivity.isSearching = true;
            activity.carList.clear();
            activity.adapter.notifyDataSetChanged();
            activity.page = 1;
            activity.searchQuery = newText;
            activity.loadCarPage(activity.page);
        } else {
            activity.carList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        return true;
    }
}
