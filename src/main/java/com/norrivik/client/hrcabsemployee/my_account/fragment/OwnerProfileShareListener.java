/*
 * On click, shows the owner's profile picture in a dialog captioned with first and last name
 * separated by a tab; the image URL is a fixed server folder plus the owner's stored image name.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

class OwnerProfileShareListener implements View.OnClickListener
{
    final OwnerProfileActivity ownerProfileActivity;

    OwnerProfileShareListener(OwnerProfileActivity ownerProfileActivity) {
        this.ownerProfileActivity = ownerProfileActivity;
    }

    @Override
    public void onClick(View v) {
        ImageDialogs.showProfileDialog(ownerProfileActivity, "http://fleet-service.example/files/ownerProfile/"+
                ownerProfileActivity.ownerData.getProfileImage(), ownerProfileActivity.ownerData.getFirstName() + "\t"+
                ownerProfileActivity.ownerData.getLastName());
    }
}
