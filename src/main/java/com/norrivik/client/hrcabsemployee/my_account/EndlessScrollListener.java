/*
 * Drives endless paging for the vendor list. When scrolling settles at the bottom, it shows the
 * footer spinner, advances the activity's page and requests the next page. The static searching
 * flag decides whether that page comes from the search endpoint or the plain list endpoint.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class EndlessScrollListener extends RecyclerView.OnScrollListener {
    final VendorListActivity activity;

    EndlessScrollListener(VendorListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, final int i) {
        super.onScrollStateChanged(recyclerView, i);
        // An empty adapter skips everything, so the first page must be requested by the activity,
        // not by scrolling.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            VendorListActivity.firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // Load the next page once scrolling has stopped with the last item visible and the server
            // reports more items
            if (i == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition != -1 && lastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 1 && activity.vendors.size() > 3 && activity.remaining > 0) {
                // At least four rows must be loaded; with three or fewer, no next page is
                // requested even if remaining is positive.
                activity.progressBar_endless.setVisibility(View.VISIBLE);
                // The page is bumped before the request, and the callbacks append, so page 2 lands
                // below page 1.
                activity.page++;
                if (VendorListActivity.isSearching) {
                    activity.loadSearchPage(activity.page);
                } else {
                    activity.loadVendorPage(activity.page);
                }
            }
        }
    }
}
