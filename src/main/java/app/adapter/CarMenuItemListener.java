/*
 * Acts on the item chosen in a car's popup menu, reading the vehicle and context through the
 * CarMenuClickListener that built the popup.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.activities.PackageActivity;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateCarActivity;

/**
 * Handles the actions of a car's popup menu.
 */
class CarMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final CarMenuClickListener carMenuHolder;
    final PopupMenu popupMenu;

    CarMenuItemListener(CarMenuClickListener carMenuHolder, PopupMenu popupMenu) {
        this.carMenuHolder = carMenuHolder;
        this.popupMenu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every item, matched or not, returns true, so the popup treats the click as consumed.
        switch (item.getItemId()) {
            case R.id.edit:
                Bundle bundle = new Bundle();
                Intent edit = new Intent(carMenuHolder.carAdapter.context, CreateUpdateCarActivity.class);
                bundle.putParcelable("pojo", carMenuHolder.car);
                bundle.putInt("type", 2);
                // Request code 1 and type 2 go to CreateUpdateCarActivity; the hosting context
                // must be an AppCompatActivity for the cast below.
                edit.putExtras(bundle);
                ((AppCompatActivity) carMenuHolder.carAdapter.context).startActivityForResult(edit, 1);

                break;
            case R.id.remove:
                break;
            case R.id.subscribe:
                // Looked up in this popup's own menu, so hiding it only affects this popup
                // instance.
                MenuItem menuItem = popupMenu.getMenu().findItem(R.id.subscribe);
                // A subscribed flag of "0" (any case) means not yet subscribed, and the package
                // screen opens with type 1; any other value hides the subscribe entry instead.
                if (carMenuHolder.car.getSubscribed().equalsIgnoreCase("0")) {
                    Intent subscribe = new Intent(carMenuHolder.carAdapter.context, PackageActivity.class);
                    subscribe.putExtra("type", 1);
                    subscribe.putExtra("pojo", carMenuHolder.car);
                    carMenuHolder.carAdapter.context.startActivity(subscribe);
                } else {
                    menuItem.setVisible(false);
                }
                break;
            default:
                break;

        }
        return true;
    }
}
