/*
 * Forwards a document row's action tap to the hosting context, which must implement
 * DocumentAdapter.ItemActionListener, passing the document type, the bound position and the menu
 * button as anchor.
 */
package app.adapter;

import android.view.View;

class ItemActionClickListener implements View.OnClickListener {
    final DocumentAdapter adapter;
    final int position;
    final DocumentAdapter.DocumentViewHolder holder;

    ItemActionClickListener(DocumentAdapter adapter, int position, DocumentAdapter.DocumentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((DocumentAdapter.ItemActionListener) adapter.context).onItemAction(adapter.documentType, position, holder.menuButton);
        adapter.updatePosition(position);
    }
}
