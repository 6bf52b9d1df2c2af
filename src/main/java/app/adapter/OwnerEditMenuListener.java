/*
 * Handles the owner row's popup menu. Choosing the edit item opens CreateUpdateOwnerActivity with
 * the host's owner under "pojo" and "type" set to 2. It starts that activity for result with
 * request code 1, from the adapter's context, which must be an AppCompatActivity for the cast to
 * work.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateOwnerActivity;

class OwnerEditMenuListener implements PopupMenu.OnMenuItemClickListener {
    final OwnerMenuClickListener host;

    OwnerEditMenuListener(OwnerMenuClickListener listener) {
        this.host = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.edit) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this.host.adapter.context, CreateUpdateOwnerActivity.class);
            bundle.putParcelable("pojo", this.host.owner);
            bundle.putInt("type", 2);
            intent.putExtras(bundle);
            ((androidx.appcompat.app.AppCompatActivity) this.host.adapter.context).startActivityForResult(intent, 1);
        }
        // Returns true for every item, so the click counts as handled even when it is not the edit
        // item.
        return true;
    }
}
