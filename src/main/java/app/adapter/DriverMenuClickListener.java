/*
 * Shows the shared edit popup menu anchored to a driver row's menu button. Item clicks go to a
 * DriverEditMenuListener that reads this listener's driver and adapter.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;

import app.model.Driver;

class DriverMenuClickListener implements View.OnClickListener {
    final DriverAdapter adapter;
    final Driver driver;

    DriverMenuClickListener(DriverAdapter adapter, Driver driver) {
        this.adapter = adapter;
        this.driver = driver;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(adapter.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.edit_menu, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new DriverEditMenuListener(this));
    }
}
