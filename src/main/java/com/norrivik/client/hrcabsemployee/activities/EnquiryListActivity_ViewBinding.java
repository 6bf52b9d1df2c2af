/*
 * Butter Knife view binding for the enquiry list screen. The constructor looks up each required
 * view in the given root by id and assigns it to the activity's matching field. unbind clears the
 * same fields and the stored target. Binding must happen before the activity touches those fields,
 * and unbind works once: a second call throws IllegalStateException.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivik.client.hrcabsemployee.R;

public class EnquiryListActivity_ViewBinding implements Unbinder {
    private EnquiryListActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or the view has a
     * different type; the quoted string names the field in that error message.
     */
    public EnquiryListActivity_ViewBinding(EnquiryListActivity enquiryListActivity, View view) {
        this.target = enquiryListActivity;
        enquiryListActivity.rv_enquiry_list = Utils.findRequiredViewAsType(view, R.id.rv_enquiry_list, "field 'rv_enquiry_list'", RecyclerView.class);
        enquiryListActivity.fab_add_enquiry = Utils.findRequiredViewAsType(view, R.id.fab_add_enquiry, "field 'fab_add_enquiry'", FloatingActionButton.class);
        enquiryListActivity.noConnectionLayout = Utils.findRequiredViewAsType(view, R.id.noConnectionLayout, "field 'noConnectionLayout'", LinearLayout.class);
        enquiryListActivity.progressBar_endless = Utils.findRequiredViewAsType(view, R.id.progressBar_endless, "field 'progressBar_endless'", ProgressBar.class);
        enquiryListActivity.progress_view = Utils.findRequiredViewAsType(view, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
        enquiryListActivity.noRecordLayout = Utils.findRequiredViewAsType(view, R.id.noRecordLayout, "field 'noRecordLayout'", RelativeLayout.class);
        // The swipe layout is bound from the refresh id rather than from an id named after the
        // field.
        enquiryListActivity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        enquiryListActivity.btnRetry = Utils.findRequiredViewAsType(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
        enquiryListActivity.tv_enquiry_list_count = Utils.findRequiredViewAsType(view, R.id.tv_enquiry_list_count, "field 'tv_enquiry_list_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then nulling target before the fields are cleared is what makes a second
        // call hit the exception.
        EnquiryListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views after unbinding.
        target.rv_enquiry_list = null;
        target.fab_add_enquiry = null;
        target.noConnectionLayout = null;
        target.progressBar_endless = null;
        target.progress_view = null;
        target.noRecordLayout = null;
        target.swipeRefreshLayout = null;
        target.btnRetry = null;
        target.tv_enquiry_list_count = null;
    }
}
