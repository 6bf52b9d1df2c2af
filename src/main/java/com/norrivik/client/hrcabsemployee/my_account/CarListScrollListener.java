/*
 * Requests the next page of cars when scrolling stops with the last item on screen. The static
 * isReloading flag chooses between search and plain loading. The activity's page is advanced
 * before the call, so the request names the new page number.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class CarListScrollListener extends RecyclerView.OnScrollListener {

    final CarListActivity carActivity;

    CarListScrollListener(final CarListActivity CarListActivity) {
        this.carActivity = CarListActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if(0 != recyclerView.getAdapter().getItemCount()) {
            // Stored on every scroll state change, even when no page is loaded.
            CarListActivity.firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findLastVisibleItemPosition();
            // Load the next page once the last item has been reached
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem != -1 && (lastVisibleItem >= recyclerView.getAdapter().getItemCount() - 1)) {

                // With 10 items, last index 9 meets itemCount - 1 and triggers. Lists of three
                // cars or fewer never page, and a pageOffset of 0 means none remain.
                if(carActivity.cars.size() > 3) {
                    if(carActivity.pageOffset > 0) {
                        carActivity.page += 1;
                        carActivity.progressBar_endless.setVisibility(View.VISIBLE);

                        if(CarListActivity.isReloading) {
                            carActivity.searchCars(carActivity.page);
                        }else{
                            carActivity.loadCars(carActivity.page);
                        }
                    }
                }
            }
        }
    }
}
