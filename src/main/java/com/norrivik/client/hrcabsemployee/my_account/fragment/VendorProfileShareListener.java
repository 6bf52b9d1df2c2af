/*
 * On click, shows the vendor's profile picture in a dialog captioned with first and last name
 * separated by a tab; the image URL is a fixed server folder plus the stored image name.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

class VendorProfileShareListener implements View.OnClickListener
{
    final VendorProfileActivity vendorProfileActivity;

    VendorProfileShareListener(VendorProfileActivity vendorProfileActivity) {
        this.vendorProfileActivity = vendorProfileActivity;
    }

    @Override
    public void onClick(View v) {
        ImageDialogs.showProfileDialog(vendorProfileActivity, "http://fleet-service.example/files/ownerProfile/"+
                vendorProfileActivity.profile.getProfileImage(), vendorProfileActivity.profile.getFirstName() + "\t"+
                vendorProfileActivity.profile.getLastName());
    }
}
