package app.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;

import app.model.Operator;

/**
 * Built per bind, so the popup always edits the owner bound to that row.
 */
class ItemHolder implements View.OnClickListener {
    final ActivityHolder activityHolder;
    final Operator owner;

    ItemHolder(ActivityHolder activityHolder, Operator owner) {
        this.activityHolder = activityHolder;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(activityHolder.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.edit_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new EditMenuListener(this));
        popupMenu.show();
    }
}
