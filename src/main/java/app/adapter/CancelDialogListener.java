/*
 * Dialog button handler for the document list: pressing the button cancels the dialog it belongs
 * to, whatever button index arrives.
 */
package app.adapter;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final DocumentAdapter adapter;

    CancelDialogListener(DocumentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
