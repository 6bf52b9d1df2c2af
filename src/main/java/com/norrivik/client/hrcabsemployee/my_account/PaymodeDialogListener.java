/*
 * Dialog item handler for CreateUpdateOwnerActivity. It reads the tapped entry from items by index
 * and copies a recognised pay-mode label into edt_owner_paymode.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.DialogInterface;

class PaymodeDialogListener implements DialogInterface.OnClickListener{
  final CreateUpdateOwnerActivity activity;
  final CharSequence[] items;
  PaymodeDialogListener(CreateUpdateOwnerActivity activity, CharSequence[] items){
    this.activity = activity;
    this.items = items;
  }
  @Override
  public void onClick(DialogInterface dialog, int which){
    // Only the four exact labels below are written; any other entry leaves the field's current
    // text unchanged.
    if (items[which].equals("Cash")) {
      activity.edt_owner_paymode.setText("Cash");
    } else if (items[which].equals("Cheque")) {
      activity.edt_owner_paymode.setText("Cheque");
    } else if (items[which].equals("Google Pay")) {
      activity.edt_owner_paymode.setText("Google Pay");
    } else if (items[which].equals("Phone Pay")) {
      activity.edt_owner_paymode.setText("Phone Pay");
    }
  }
}
