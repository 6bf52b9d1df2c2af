/*
 * Handles a driver's popup menu. The edit item starts CreateUpdateDriverActivity for a result with
 * request code 1, carrying the driver and type 2, reached through the DriverMenuClickListener that
 * built the popup.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateDriverActivity;

class DriverEditMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Holds the DriverMenuClickListener, so adapter.adapter reaches the DriverAdapter and its
     * context.
     */
    final DriverMenuClickListener adapter;

    DriverEditMenuListener(DriverMenuClickListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit:
                Bundle bundle = new Bundle();
                Intent edit = new Intent(adapter.adapter.context, CreateUpdateDriverActivity.class);
                bundle.putParcelable("pojo", adapter.driver);
                bundle.putInt("type", 2);
                edit.putExtras(bundle);
                ((AppCompatActivity) adapter.adapter.context).startActivityForResult(edit, 1);

                break;
            default:
                break;

        }
        // True for every item, so the popup counts each click as handled.
        return true;
    }
}
