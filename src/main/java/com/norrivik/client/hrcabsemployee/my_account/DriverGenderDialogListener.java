package com.norrivik.client.hrcabsemployee.my_account;

import android.content.DialogInterface;

/**
 * Handles a pick in the gender choice dialog and writes "Male" or "Female" into edt_driver_gender.
 * The index i is looked up in the same choices array the dialog was built from.
 */
class DriverGenderDialogListener implements DialogInterface.OnClickListener {

    final CreateUpdateDriverActivity activity;
    final CharSequence[] choices;

    DriverGenderDialogListener(CreateUpdateDriverActivity activity, CharSequence[] choices) {
        this.activity=activity;
        this.choices=choices;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any entry other than these two strings leaves the field as it was.
        if (choices[i].equals("Male")) {
            activity.edt_driver_gender.setText("Male");
        } else if (choices[i].equals("Female")) {
            activity.edt_driver_gender.setText("Female");
        }
    }
}
