/*
 * Shows the owner's profile picture in a dialog, built from the owner profile folder and the
 * driver record's owner image name, and titled with the owner name the row displays at tap time.
 */
package app.adapter;

import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import app.model.Driver;

class OwnerProfileClickListener implements View.OnClickListener {
    final DriverAdapter adapter;
    final Driver driver;
    final DriverAdapter.DriverViewHolder holder;

    OwnerProfileClickListener(DriverAdapter adapter, Driver driver, DriverAdapter.DriverViewHolder holder) {
        this.adapter = adapter;
        this.driver = driver;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ImageDialogs.showProfileDialog(adapter.context, "http://fleet.example/files/ownerProfile/" + driver.getOpProfileImage(), holder.ownerNameText.getText().toString());
    }
}
