/*
 * Toggles a document row by status: any status other than "0" goes to changeStatus, while "0"
 * hides the row and removes that index from the adapter's documents.
 */
package app.adapter;

import android.view.View;

import app.model.DocumentImage;

class ItemStatusClickListener implements View.OnClickListener {
    final DocumentAdapter adapter;
    final DocumentImage item;
    final int position;

    ItemStatusClickListener(DocumentAdapter adapter, DocumentImage item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!item.getStatus().equalsIgnoreCase("0")) {
            adapter.changeStatus(position);
        } else {
            adapter.hideItem(position);
            adapter.documents.remove(position);
        }
    }
}
