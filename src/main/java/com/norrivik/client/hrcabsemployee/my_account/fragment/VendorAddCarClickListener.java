/*
 * Click handler for the add button on the vendor profile's car page that opens
 * CreateUpdateCarActivity for the vendor held by VendorProfileActivity.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateCarActivity;

class VendorAddCarClickListener implements View.OnClickListener
{
    final VendorProfilePageChangeListener pageListener;

    VendorAddCarClickListener(VendorProfilePageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        Bundle       bData            = new Bundle();
        Intent                  createIntent    = new Intent(pageListener.vendorProfileActivity, CreateUpdateCarActivity.class);
        bData.putInt("type", 4);
        // The vendor's profile is read at click time and passed as "op_pojo" with type 4, the same
        // extras the owner screen sends.
        bData.putParcelable("op_pojo", pageListener.vendorProfileActivity.profile);
        createIntent.putExtras(bData);
        pageListener.vendorProfileActivity.startActivity(createIntent);
    }
}
