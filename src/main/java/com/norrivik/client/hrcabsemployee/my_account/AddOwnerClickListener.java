/*
 * Routes a debounced tap on the add-owner view, wired by EmployeeProfileActivity_ViewBinding, to
 * EmployeeProfileActivity.tv_add_new_owner(), which starts CreateUpdateOwnerActivity.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

class AddOwnerClickListener extends butterknife.internal.DebouncingOnClickListener {
    final EmployeeProfileActivity_ViewBinding binding;
    final EmployeeProfileActivity activity;

    AddOwnerClickListener(EmployeeProfileActivity_ViewBinding binding, EmployeeProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tv_add_new_owner();
    }
}
