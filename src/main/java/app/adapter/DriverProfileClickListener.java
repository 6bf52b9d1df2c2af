/*
 * Shows the driver's profile picture in a dialog, built from the driver profile folder and the
 * picture name, and titled with the name text the holder shows at tap time.
 */
package app.adapter;

import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import app.model.Driver;

class DriverProfileClickListener implements View.OnClickListener {
    final DriverAdapter adapter;
    final Driver driver;
    final DriverAdapter.DriverViewHolder holder;

    DriverProfileClickListener(DriverAdapter adapter, Driver driver, DriverAdapter.DriverViewHolder holder) {
        this.adapter = adapter;
        this.driver = driver;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ImageDialogs.showProfileDialog(adapter.context, "http://fleet.example/files/driverProfile/" + driver.getPic(), holder.driverNameText.getText().toString());
    }
}
