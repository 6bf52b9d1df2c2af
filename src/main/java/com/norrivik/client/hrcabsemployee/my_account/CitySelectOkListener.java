/*
 * OK button of the city filter dialog: it applies the chosen city, restarts the owner search from
 * page 1, and then closes the dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class CitySelectOkListener implements View.OnClickListener {
   final OwnerListActivity activity;
   final Dialog dialog;
   CitySelectOkListener(OwnerListActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Reading the id by spinner position needs a loaded city list, so with no cities the dialog
      // just closes and the current filter stays. The lookup works because cityIds is kept
      // index-aligned with the spinner's names.
      if(!activity.cityIds.isEmpty()) {
         activity.cityId = Integer.parseInt(activity.cityIds.get(activity.citySpinner.getSelectedItemPosition()));
         activity.owners.clear();
         activity.ownerAdapter.notifyDataSetChanged();
         OwnerListActivity.searchActive = true;
         activity.searchOwners(1);
      }

      dialog.dismiss();
   }
}
