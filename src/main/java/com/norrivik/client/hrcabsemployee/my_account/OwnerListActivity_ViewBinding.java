/*
 * ButterKnife view binding for OwnerListActivity. The constructor looks up each required view in
 * the source view by id and stores it in the matching activity field, and unbind sets those fields
 * back to null. findRequiredViewAsType throws when a view is missing or has another type, and the
 * quoted field name is used in that error.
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

public class OwnerListActivity_ViewBinding implements Unbinder {
   private OwnerListActivity target;
   /**
    * The recycler view and spinners are not bound here; the activity finds the recycler itself in
    * setupRecycler, and the spinners come from the filter dialog.
    */
   public OwnerListActivity_ViewBinding(OwnerListActivity target, View source) {
      this.target = target;
      target.fab_add_owner = Utils.findRequiredViewAsType(source, R.id.fab_add_owner, "field 'fab_add_owner'",
            FloatingActionButton.class);
      target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.noConnectionLayout, "field 'noConnectionLayout'",
            LinearLayout.class);
      target.progressBar_endless = Utils.findRequiredViewAsType(source, R.id.progressBar_endless,
            "field 'progressBar_endless'", ProgressBar.class);
      target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'",
            ProgressBar.class);
      target.noRecordLayout = Utils.findRequiredViewAsType(source, R.id.noRecordLayout, "field 'noRecordLayout'",
            RelativeLayout.class);
      // The swipe layout's view id is refresh, which differs from the field name.
      target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'",
            SwipeRefreshLayout.class);
      target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
      target.tv_owner_list_count = Utils.findRequiredViewAsType(source, R.id.tv_owner_list_count,
            "field 'tv_owner_list_count'", TextView.class);
   }

   @Override
   public void unbind() {
      // Setting target to null first makes a second unbind throw instead of silently clearing
      // again. After unbind, the activity's bound fields are null and must not be used.
      OwnerListActivity boundTarget = target;
      if(boundTarget == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target = null;
         boundTarget.fab_add_owner = null;
         boundTarget.noConnectionLayout = null;
         boundTarget.progressBar_endless = null;
         boundTarget.progress_view = null;
         boundTarget.noRecordLayout = null;
         boundTarget.swipeRefreshLayout = null;
         boundTarget.btnRetry = null;
         boundTarget.tv_owner_list_count = null;
      }
   }
}
