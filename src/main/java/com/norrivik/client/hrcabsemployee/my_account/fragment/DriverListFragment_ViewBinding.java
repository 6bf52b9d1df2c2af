/*
 * Looks up eight views from a DriverListFragment's inflated layout by id and stores each in the
 * matching fragment field. The constructor does all the lookups at once and keeps the fragment in
 * target. unbind uses that reference to null the same eight fields, then forgets the fragment.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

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

/**
 * Fields are assigned directly, so DriverListFragment must declare these eight as non-private
 * fields in this same package.
 */
public class DriverListFragment_ViewBinding implements Unbinder {
  private DriverListFragment target;

  public DriverListFragment_ViewBinding(DriverListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view is of another
    // class. A layout change therefore breaks binding at once.
    target.rv_driver_list = Utils.findRequiredViewAsType(source, R.id.rv_driver_list, "field 'rv_driver_list'", RecyclerView.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.noConnectionLayout, "field 'noConnectionLayout'", LinearLayout.class);
    target.progressBar_endless = Utils.findRequiredViewAsType(source, R.id.progressBar_endless, "field 'progressBar_endless'", ProgressBar.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
    target.noRecordLayout = Utils.findRequiredViewAsType(source, R.id.noRecordLayout, "field 'noRecordLayout'", RelativeLayout.class);
    // The field name differs from the layout id here: the view with id refresh is stored in
    // swipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.tv_driver_list_count = Utils.findRequiredViewAsType(source, R.id.tv_driver_list_count, "field 'tv_driver_list_count'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverListFragment target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_driver_list = null;
    target.noConnectionLayout = null;
    target.progressBar_endless = null;
    target.progress_view = null;
    target.noRecordLayout = null;
    target.swipeRefreshLayout = null;
    target.btnRetry = null;
    target.tv_driver_list_count = null;
  }
}
