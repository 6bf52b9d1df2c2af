/*
 * Binds CarListActivity's views from a root view and clears them again. The constructor looks up
 * nine views by id and stores them in the activity's package-private fields; unbind nulls the same
 * fields and drops the activity reference.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivik.client.hrcabsemployee.R;

public class CarListActivity_ViewBinding implements Unbinder {
  private CarListActivity target;

  public CarListActivity_ViewBinding(CarListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field text, if the id is absent or the view has
    // another type, so the layout must contain all nine ids with matching types.
    target.rv_car_list = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rv_car_list'", RecyclerView.class);
    target.fab_add_car = Utils.findRequiredViewAsType(source, R.id.fab_add_car, "field 'fab_add_car'", FloatingActionButton.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.noConnectionLayout, "field 'noConnectionLayout'", LinearLayout.class);
    target.progressBar_endless = Utils.findRequiredViewAsType(source, R.id.progressBar_endless, "field 'progressBar_endless'", ProgressBar.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
    target.noRecordLayout = Utils.findRequiredViewAsType(source, R.id.noRecordLayout, "field 'noRecordLayout'", RelativeLayout.class);
    // The swipe layout is found by R.id.refresh, an id that does not match the field's name.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.tv_car_list_count = Utils.findRequiredViewAsType(source, R.id.tv_car_list_count, "field 'tv_car_list_count'", TextView.class);
  }

  /**
   * A second call throws because target is already null. After unbinding, any use of these fields
   * in the activity finds null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_car_list = null;
    target.fab_add_car = null;
    target.noConnectionLayout = null;
    target.progressBar_endless = null;
    target.progress_view = null;
    target.noRecordLayout = null;
    target.swipeRefreshLayout = null;
    target.btnRetry = null;
    target.tv_car_list_count = null;
  }
}
