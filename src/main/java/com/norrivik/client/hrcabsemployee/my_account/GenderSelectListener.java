/*
 * Dialog item handler that writes the chosen gender into the owner form's gender field.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.DialogInterface;

class GenderSelectListener implements DialogInterface.OnClickListener {
    final CreateUpdateOwnerActivity activity;
    final CharSequence[] items;

    GenderSelectListener(CreateUpdateOwnerActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // It compares the item text rather than the index, so item order does not matter. Any item
        // other than Male or Female leaves the field unchanged.
        if (items[which].equals("Male")) {
            activity.edt_owner_gender.setText("Male");
        } else if (items[which].equals("Female")) {
            activity.edt_owner_gender.setText("Female");
        }
    }
}
