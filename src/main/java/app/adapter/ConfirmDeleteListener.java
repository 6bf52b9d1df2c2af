/*
 * Dialog button handler that asks the document adapter to delete the row at the position captured
 * when the dialog was built.
 */
package app.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DocumentAdapter adapter;
    final int position;

    ConfirmDeleteListener(DocumentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        adapter.deleteItem(position);
    }
}
