/*
 * Connects VendorListActivity's view fields to its inflated layout. The constructor looks up eight
 * views by ID and casts each to its field's type, and unbind clears them again. ButterKnife.bind
 * in the activity's onCreate creates it, so the views the activity finds itself, such as
 * recyclerView and the spinners, are not covered here.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivik.client.hrcabsemployee.R;

public class VendorListActivity_ViewBinding implements Unbinder {
    private VendorListActivity target;

    public VendorListActivity_ViewBinding(VendorListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if an ID is missing from the layout or has a different
        // view type, naming the field in the message. A layout change therefore fails at bind time
        // rather than later.
        target.fab_add_owner = Utils.findRequiredViewAsType(source, R.id.fab_add_owner, "field 'fab_add_owner'", FloatingActionButton.class);
        target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.noConnectionLayout, "field 'noConnectionLayout'", LinearLayout.class);
        target.progressBar_endless = Utils.findRequiredViewAsType(source, R.id.progressBar_endless, "field 'progressBar_endless'", ProgressBar.class);
        target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
        target.noRecordLayout = Utils.findRequiredViewAsType(source, R.id.noRecordLayout, "field 'noRecordLayout'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
        target.tv_owner_list_count = Utils.findRequiredViewAsType(source, R.id.tv_owner_list_count, "field 'tv_owner_list_count'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first call nulls every field so the activity stops holding the views; a second call
        // finds target null and throws.
        VendorListActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.fab_add_owner = null;
            target.noConnectionLayout = null;
            target.progressBar_endless = null;
            target.progress_view = null;
            target.noRecordLayout = null;
            target.swipeRefreshLayout = null;
            target.btnRetry = null;
            target.tv_owner_list_count = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
