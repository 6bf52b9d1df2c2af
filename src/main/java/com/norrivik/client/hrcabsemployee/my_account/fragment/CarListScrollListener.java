package com.norrivik.client.hrcabsemployee.my_account.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page of cars when scrolling stops while the last list item is in view.
 */
class CarListScrollListener extends RecyclerView.OnScrollListener
{
    private final CarListFragment carListFragment;

    CarListScrollListener(CarListFragment carListFragment) {
        this.carListFragment = carListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // An empty adapter never triggers paging. This also keeps totalItemCount - 1 from being
        // -1.
        int totalItemCount = recyclerView.getAdapter().getItemCount();
        if (totalItemCount == 0) {
            return;
        }

        CarListFragment.sInstanceCount = ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstVisibleItemPosition();
        int last_visible_item = ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findLastVisibleItemPosition();

        // load the next page once the last item is reached and more cars remain
        if (last_visible_item != -1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (last_visible_item >= (totalItemCount - 1)) {
                // Lists of 3 or fewer cars never page. nextPage holds the server's "remaining"
                // value set by CarListResponseCallback.
                if (carListFragment.carList.size() > 3) {
                    if (carListFragment.nextPage > 0) {
                        // currentPage is advanced before the call, so the fetch asks for the
                        // following page.
                        carListFragment.currentPage++;
                        boolean refreshing = CarListFragment.sRefreshing;
                        carListFragment.fetchCars(carListFragment.currentPage);
                    }
                }
            }
        }
    }
}
