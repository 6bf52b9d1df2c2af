package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page of drivers when scrolling stops at the last row.
 */
class DriverListScrollListener extends RecyclerView.OnScrollListener {

    final DriverListActivity driverActivity;

    DriverListScrollListener(final DriverListActivity DriverListActivity) {
        this.driverActivity = DriverListActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if(0 != recyclerView.getAdapter().getItemCount()) {
            // Stored in a static field, so it is shared by every DriverListActivity.
            DriverListActivity.pageLimit = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // Load the next page once the last item has been reached
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem != -1 && (lastVisibleItem >= recyclerView.getAdapter().getItemCount() - 1)) {

                // Lists of three or fewer drivers never page further, even when the server
                // reports more remaining.
                if(driverActivity.drivers.size() > 3) {
                    if(driverActivity.pageOffset > 0) {
                        // The page number is advanced before the request is sent.
                        driverActivity.page += 1;
                        driverActivity.progressBar_endless.setVisibility(View.VISIBLE);

                        // The static isSearching flag decides whether the next page comes from
                        // search or the plain list.
                        if(DriverListActivity.isRefreshing) {
                            driverActivity.searchDrivers(driverActivity.page);
                        }else{
                            driverActivity.fetchDrivers(driverActivity.page);
                        }
                    }
                }
            }
        }
    }
}
