/*
 * Reacts to the enquiry popup menu. The edit item starts AddEnquiryActivity for a result with
 * request code 1, passing the enquiry as "pojo" and type 2; every other item is ignored.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.activities.AddEnquiryActivity;

class EnquiryEditMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The EnquiryMenuClickListener that opened the popup; adapter.adapter is the EnquiryAdapter
     * supplying the context, which must be an AppCompatActivity.
     */
    final EnquiryMenuClickListener adapter;

    EnquiryEditMenuListener(EnquiryMenuClickListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit:
                Bundle bundle = new Bundle();
                Intent edit = new Intent(adapter.adapter.context, AddEnquiryActivity.class);
                bundle.putParcelable("pojo", adapter.enquiry);
                bundle.putInt("type", 2);
                edit.putExtras(bundle);
                ((AppCompatActivity) adapter.adapter.context).startActivityForResult(edit, 1);

                break;
            default:
                break;

        }
        return true;
    }
}
