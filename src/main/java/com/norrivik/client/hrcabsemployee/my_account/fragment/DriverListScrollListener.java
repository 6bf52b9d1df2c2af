/*
 * Drives endless loading of the driver list from DriverListFragment's paging fields, which
 * DriverListResponseCallback sets, and asks the fragment for the next page.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page of drivers when scrolling stops while the last list item is in view.
 */
class DriverListScrollListener extends RecyclerView.OnScrollListener
{
    private final DriverListFragment driverListFragment;

    DriverListScrollListener(DriverListFragment driverListFragment) {
        this.driverListFragment = driverListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        int totalItemCount = recyclerView.getAdapter().getItemCount();
        if (totalItemCount == 0) {
            return;
        }

        // The layout manager must be a LinearLayoutManager or these casts throw. The first visible
        // position goes into a static DriverListFragment field.
        DriverListFragment.sInstanceCount = ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstVisibleItemPosition();
        int last_visible_item = ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findLastVisibleItemPosition();

        // load the next page once the last item is reached and more drivers remain
        if (last_visible_item != -1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (last_visible_item >= (totalItemCount - 1)) {
                if (driverListFragment.driverList.size() > 3) {
                    // Example: with 10 items and item 9 visible at rest, a fetch runs if more than
                    // 3 drivers are held and pageIndex is positive. currentPage rises first, so
                    // fetchDrivers gets the new page number.
                    if (driverListFragment.pageIndex > 0) {
                        driverListFragment.currentPage++;
                        boolean refreshing = DriverListFragment.sRefreshing;
                        driverListFragment.fetchDrivers(driverListFragment.currentPage);
                    }
                }
            }
        }
    }
}
