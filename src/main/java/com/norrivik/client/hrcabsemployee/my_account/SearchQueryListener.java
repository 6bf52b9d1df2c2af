/*
 * Connects the toolbar search box to the vendor list. Each non-empty change or submit resets
 * paging to page 1, empties the shared vendor list and starts a search request. The static
 * searching flag it sets tells the scroll listener which endpoint later pages come from.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import androidx.appcompat.widget.SearchView;

/**
 * Every keystroke restarts the search from page 1. Clearing the box empties the list and ends the
 * search, and loads nothing.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final VendorListActivity activity;

    SearchQueryListener(VendorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() > 0) {
            VendorListActivity.isSearching = true;
            // The list must be emptied before the request because the callback appends, so old
            // rows would otherwise stay above the new results.
            activity.vendors.clear();
            activity.adapter.notifyDataSetChanged();
            activity.page = 1;
            activity.searchQuery = newText;
            activity.loadSearchPage(activity.page);
        } else {
            // Clearing the text while typing leaves search mode and reloads the unfiltered list
            // from page 1.
            VendorListActivity.isSearching = false;
            activity.searchQuery = "";
            activity.vendors.clear();
            activity.adapter.notifyDataSetChanged();
            activity.tv_owner_list_count.setText("" + activity.vendors.size());
            activity.page = 1;
            activity.loadVendorPage(activity.page);
        }
        activity.tv_owner_list_count.setText("" + activity.vendors.size());
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query.length() > 0) {
            VendorListActivity.isSearching = true;
            activity.page = 1;
            activity.searchQuery = query;
            activity.vendors.clear();
            activity.adapter.notifyDataSetChanged();
            activity.tv_owner_list_count.setText("" + activity.vendors.size());
            activity.loadSearchPage(activity.page);
        } else {
            // An empty submit only empties the list and leaves search mode; no request is sent.
            VendorListActivity.isSearching = false;
            activity.searchQuery = "";
            activity.vendors.clear();
            activity.adapter.notifyDataSetChanged();
            activity.tv_owner_list_count.setText("" + activity.vendors.size());
        }
        activity.tv_owner_list_count.setText("" + activity.vendors.size());
        // Returning false lets the SearchView carry out its own default submit handling.
        return false;
    }
}
