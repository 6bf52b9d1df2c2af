/*
 * Retry button of the owner list's failure dialog: it reruns the connectivity check, which reloads
 * page 1 when online or shows the no-connection layout when offline.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.DialogInterface;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
   final OwnerListActivity activity;
   RetryDialogClickListener(OwnerListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      activity.refreshIfConnected();
   }
}
