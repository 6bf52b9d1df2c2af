/*
 * Click handler that calls EmployeeProfileActivity.editMobile. The DebouncingOnClickListener base
 * class drops a rapid repeat tap before it reaches doClick.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditMobileListener extends DebouncingOnClickListener {
  final EmployeeProfileActivity_ViewBinding binding;
  final EmployeeProfileActivity activity;
  EditMobileListener(EmployeeProfileActivity_ViewBinding binding, EmployeeProfileActivity activity){
    this.binding = binding;
    this.activity = activity;

  }
  @Override
  public void doClick(View view){
    activity.editMobile();
  }
}
