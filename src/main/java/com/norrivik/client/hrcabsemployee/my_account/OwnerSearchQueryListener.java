/*
 * Reacts to the toolbar search box. Non-empty text switches to search mode, clears the list and
 * searches from page 1 with that text; empty text leaves search mode and clears the list. Each
 * time, the count label is set to the list size, which is 0 straight after the clear.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import androidx.appcompat.widget.SearchView;

class OwnerSearchQueryListener implements SearchView.OnQueryTextListener {
   final OwnerListActivity activity;
   OwnerSearchQueryListener(OwnerListActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onQueryTextChange(String query) {
      // Runs on every keystroke, so each character starts a new search; searchOwners cancels the
      // previous one.
      if(query.length() > 0) {
         OwnerListActivity.searchActive = true;
         activity.owners.clear();
         activity.ownerAdapter.notifyDataSetChanged();
         activity.page = 1;
         activity.searchQuery = query;
         activity.searchOwners(activity.page);
      } else {
         // Clearing the text here also reloads the unfiltered page 1, which an empty submit below
         // does not do.
         OwnerListActivity.searchActive = false;
         activity.searchQuery = "";
         activity.owners.clear();
         activity.ownerAdapter.notifyDataSetChanged();
         activity.tv_owner_list_count.setText("" + activity.owners.size());
         activity.page = 1;
         activity.loadOwners(activity.page);
      }

      activity.tv_owner_list_count.setText("" + activity.owners.size());
      // Returning true marks the text change as handled.
      return true;
   }

   @Override
   public boolean onQueryTextSubmit(String query) {
      if(query.length() > 0) {
         OwnerListActivity.searchActive = true;
         activity.page = 1;
         activity.searchQuery = query;
         activity.owners.clear();
         activity.ownerAdapter.notifyDataSetChanged();
         activity.tv_owner_list_count.setText("" + activity.owners.size());
         activity.searchOwners(activity.page);
      } else {
         OwnerListActivity.searchActive = false;
         activity.searchQuery = "";
         activity.owners.clear();
         activity.ownerAdapter.notifyDataSetChanged();
         activity.tv_owner_list_count.setText("" + activity.owners.size());
      }

      activity.tv_owner_list_count.setText("" + activity.owners.size());
      // Returning false lets the SearchView carry out its own default submit behaviour after this
      // handler.
      return false;
   }
}
