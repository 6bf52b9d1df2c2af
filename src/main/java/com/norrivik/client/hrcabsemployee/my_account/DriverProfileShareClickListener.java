/*
 * On click, opens a profile dialog with the driver's profile image from the server's owner-profile
 * folder, titled with the first and last name separated by a tab.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

class DriverProfileShareClickListener implements View.OnClickListener {
    final DriverProfileActivity activity;

    DriverProfileShareClickListener(DriverProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The driver is read from the activity at click time, so the dialog uses whichever driver
        // the activity holds then.
        ImageDialogs.showProfileDialog(this.activity, "http://fleet-portal.example/files/ownerProfile/" + this.activity.driver.getOpProfileImage(), this.activity.driver.getOpFirstName() + "\t" + this.activity.driver.getOpLastName());
    }
}
