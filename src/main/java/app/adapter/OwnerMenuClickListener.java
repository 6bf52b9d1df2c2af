/*
 * Opens the edit popup for one owner row and passes itself to OwnerEditMenuListener, which reads
 * the adapter's context and the owner through it.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;

import app.model.Operator;

/**
 * Built per bind, so the popup always edits the owner bound to that row.
 */
class OwnerMenuClickListener implements View.OnClickListener {
    final OwnerAdapter adapter;
    final Operator owner;

    OwnerMenuClickListener(OwnerAdapter adapter, Operator owner) {
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The popup is anchored to the tapped menu button and inflated from edit_menu each time.
        PopupMenu popupMenu = new PopupMenu(adapter.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.edit_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new OwnerEditMenuListener(this));
        popupMenu.show();
    }
}
