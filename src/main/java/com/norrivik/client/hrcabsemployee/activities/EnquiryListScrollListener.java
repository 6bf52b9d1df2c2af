/*
 * Watches the enquiry list's scroll state. When scrolling stops with the last item in view, it
 * raises the activity's page number and calls loadEnquiries. It also records the first visible
 * position in a static field on every state change.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless paging: when scrolling reaches the last adapter item, requests the next page of enquiries.
 */
class EnquiryListScrollListener extends RecyclerView.OnScrollListener {
    final EnquiryListActivity activity;

    EnquiryListScrollListener(EnquiryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // With an empty adapter nothing is recorded and no page is requested.
        if (recyclerView.getAdapter().getItemCount() != 0) {

            // The field is static, so the last recorded position is shared by every instance of
            // the list screen.
            EnquiryListActivity.selectedId = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            int page_position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            // A value of -1 means no item is visible. Requests wait for the idle state, so a fling
            // is checked once, when it stops.
            if (!(page_position == -1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                // Fires when the last visible position reaches the final index, e.g. position 9 of
                // 10 items. Paging also needs more than three loaded enquiries and a positive
                // remaining count.
                if (page_position >= recyclerView.getAdapter().getItemCount() - 1) {
                    //bottom of list!
                    if (activity.enquiries.size() > 3) {
                        if (activity.scrollOffset > 0) {

                            // The list's response callback hides this bar again after either
                            // success or failure.
                            activity.progressBar_endless.setVisibility(View.VISIBLE);
                            // The page number advances before the request.
                            activity.currentPage++;
                            activity.loadEnquiries(activity.currentPage);

                        }
                    }
                }
            }
        }
    }

}
