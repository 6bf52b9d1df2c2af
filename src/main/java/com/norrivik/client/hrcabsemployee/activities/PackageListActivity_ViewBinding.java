/*
 * Fills PackageListActivity's view fields from the inflated layout by id and nulls them again on
 * unbind. The state and city spinners are not bound here; getCitySpinnerDialog looks them up in
 * each dialog it builds.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class PackageListActivity_ViewBinding implements Unbinder {
    private PackageListActivity target;

    public PackageListActivity_ViewBinding(PackageListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // text names the field in that error.
        target.rv_package_list = Utils.findRequiredViewAsType(source, R.id.rv_package_list, "field 'rv_package_list'", RecyclerView.class);
        target.ll_select_city = Utils.findRequiredViewAsType(source, R.id.ll_select_city, "field 'll_select_city'", LinearLayout.class);
        target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.noConnectionLayout, "field 'noConnectionLayout'", LinearLayout.class);
        target.progressBar_endless = Utils.findRequiredViewAsType(source, R.id.progressBar_endless, "field 'progressBar_endless'", ProgressBar.class);
        target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
        target.noRecordLayout = Utils.findRequiredViewAsType(source, R.id.noRecordLayout, "field 'noRecordLayout'", RelativeLayout.class);
        // Field and id names differ here: swipeRefreshLayout comes from the refresh id.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
        target.tv_package_list_count = Utils.findRequiredViewAsType(source, R.id.tv_package_list_count, "field 'tv_package_list_count'", TextView.class);
    }

    @Override
    public void unbind() {
        PackageListActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than silently run
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.rv_package_list = null;
        target.ll_select_city = null;
        target.noConnectionLayout = null;
        target.progressBar_endless = null;
        target.progress_view = null;
        target.noRecordLayout = null;
        target.swipeRefreshLayout = null;
        target.btnRetry = null;
        target.tv_package_list_count = null;
    }
}
