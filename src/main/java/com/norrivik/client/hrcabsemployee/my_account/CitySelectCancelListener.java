/*
 * Cancel button of the city filter dialog: it only dismisses the dialog, leaving cityId, the owner
 * list and the search mode unchanged.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class CitySelectCancelListener implements View.OnClickListener {
   final OwnerListActivity activity;
   final Dialog dialog;
   CitySelectCancelListener(OwnerListActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
