/*
 * Shows the shared edit popup anchored to an enquiry row's menu button and passes item clicks to
 * an EnquiryEditMenuListener, which reads this listener's enquiry and adapter.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;

import app.model.EnquiryItem;

class EnquiryMenuClickListener implements View.OnClickListener {
    final EnquiryItem enquiry;
    final EnquiryAdapter adapter;

    EnquiryMenuClickListener(EnquiryAdapter adapter, EnquiryItem enquiry) {
        this.adapter = adapter;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(adapter.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.edit_menu, popupMenu.getMenu());
        popupMenu.show();
        // Attached after show(), which is fine because item clicks only arrive later.
        popupMenu.setOnMenuItemClickListener(new EnquiryEditMenuListener(this));
    }
}
