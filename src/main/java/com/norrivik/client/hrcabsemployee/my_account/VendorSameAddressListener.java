/*
 * Keeps the vendor form's isSameAddress flag in step with the checkbox. Checking also copies the
 * present address text into the permanent address field at that moment. Unchecking clears only the
 * flag and keeps the copied text.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.widget.CompoundButton;

class VendorSameAddressListener implements CompoundButton.OnCheckedChangeListener {

    final CreateUpdateVendorActivity vendorActivity;

    VendorSameAddressListener(final CreateUpdateVendorActivity CreateUpdateVendorActivity) {
        this.vendorActivity = CreateUpdateVendorActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            vendorActivity.isSameAddress = true;
            vendorActivity.edt_permanent_address.setText("" + vendorActivity.edt_present_address.getText().toString());
        } else {
            vendorActivity.isSameAddress = false;
        }
    }
}
