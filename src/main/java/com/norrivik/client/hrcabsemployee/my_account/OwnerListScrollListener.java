/*
 * Drives endless scrolling of the owner list: when scrolling stops with the last item visible, it
 * asks OwnerListActivity for the next page, through searchOwners while a search is active and
 * through loadOwners otherwise.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class OwnerListScrollListener extends RecyclerView.OnScrollListener {
    final OwnerListActivity activity;

    OwnerListScrollListener(OwnerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (recyclerView.getAdapter().getItemCount() != 0) {

            OwnerListActivity.totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            int page_position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            if (!(page_position == -1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                // Example: with 10 items, the next page is requested when the last visible
                // position reaches 9, more than 3 owners are held and the server's remaining count
                // in offset is above 0.
                if (page_position >= recyclerView.getAdapter().getItemCount() - 1) {
                    //bottom of list!
                    if (activity.owners.size() > 3) {
                        if (activity.offset > 0) {

                            activity.progressBar_endless.setVisibility(View.VISIBLE);
                            // page is advanced before the call, so the request asks for the
                            // following page.
                            activity.page++;
                            if (OwnerListActivity.searchActive) {
                                activity.searchOwners(activity.page);
                            } else {
                                activity.loadOwners(activity.page);
                            }

                        }
                    }
                }
            }
        }
    }

}
