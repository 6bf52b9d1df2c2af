/*
 * Opens the edit-car popup menu anchored to the tapped menu button, using the adapter's context.
 * Item clicks go to a CarMenuItemListener, which gets this listener's vehicle and the popup
 * itself.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;

import app.model.Vehicle;

class CarMenuClickListener implements View.OnClickListener {
    final CarAdapter carAdapter;
    final Vehicle car;

    CarMenuClickListener(CarAdapter carAdapter, Vehicle car) {
        this.carAdapter = carAdapter;
        this.car = car;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(carAdapter.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.edit_car_menu, popupMenu.getMenu());
        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(new CarMenuItemListener(this, popupMenu));
    }
}
