/*
 * Writes the gender picked from a dialog list into the vendor owner's gender field, matching the
 * chosen item by text. Only items equal to "Male" or "Female" change the field. Because the test
 * is CharSequence.equals against a String, an item that is not a String never matches.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.DialogInterface;

class GenderPickerListener implements DialogInterface.OnClickListener{

    final CreateUpdateVendorActivity vendorActivity;
    final CharSequence[] genderItems;

    GenderPickerListener(final CreateUpdateVendorActivity CreateUpdateVendorActivity, final CharSequence[] genderItems) {
        this.vendorActivity = CreateUpdateVendorActivity;
        this.genderItems = genderItems;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        if(genderItems[which].equals("Male")){
            vendorActivity.edt_owner_gender.setText("Male");
        }else if(genderItems[which].equals("Female")){
            vendorActivity.edt_owner_gender.setText("Female");
        }
    }
}
