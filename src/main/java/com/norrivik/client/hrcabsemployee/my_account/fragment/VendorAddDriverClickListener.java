/*
 * Click handler for the add button on the vendor profile's driver page that opens
 * CreateUpdateDriverActivity for the vendor held by VendorProfileActivity.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateDriverActivity;

class VendorAddDriverClickListener implements View.OnClickListener
{
    final VendorProfilePageChangeListener pageListener;

    VendorAddDriverClickListener(VendorProfilePageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        Bundle       bData            = new Bundle();
        Intent createIntent    = new Intent(pageListener.vendorProfileActivity, CreateUpdateDriverActivity.class);
        bData.putInt("type", 4);
        // The vendor's profile is read at click time and passed as "op_pojo" with type 4, matching
        // the owner screen's extras.
        bData.putParcelable("op_pojo", pageListener.vendorProfileActivity.profile);
        createIntent.putExtras(bData);
        pageListener.vendorProfileActivity.startActivity(createIntent);
    }
}
