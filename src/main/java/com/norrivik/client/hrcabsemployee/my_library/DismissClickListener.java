/*
 * Click listener that dismisses its given dialog. ImageDialogs attaches it to the close view of
 * the document dialog.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
