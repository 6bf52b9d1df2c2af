/*
 * Applies the city chosen in the vendor list's filter dialog. It sets cityId, empties the vendors
 * shown, marks the list as searching and loads the first search page, then closes the dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class VendorListFilterListener implements View.OnClickListener{

    final VendorListActivity vendorListActivity;
    final Dialog dialog;

    VendorListFilterListener(final VendorListActivity VendorListActivity, final Dialog dialog) {
        this.vendorListActivity = VendorListActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!vendorListActivity.cityNames.isEmpty()) {
            // The entry read here holds the city_id text stored by VendorListLocationCallback;
            // parseInt throws if it is not a whole number.
            vendorListActivity.cityId = Integer.parseInt(vendorListActivity.cityNames.get(vendorListActivity.citySpinner.getSelectedItemPosition()));
            vendorListActivity.vendors.clear();
            vendorListActivity.adapter.notifyDataSetChanged();

            VendorListActivity.isSearching = true;
            vendorListActivity.loadSearchPage(1);
        }
        dialog.dismiss();
    }
}
