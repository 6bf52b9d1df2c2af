/*
 * Hands a debounced tap on the owner-list view to EmployeeProfileActivity.getMyCarList(), which
 * opens OwnerListActivity; the view and this listener are paired in
 * EmployeeProfileActivity_ViewBinding.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

class OwnerListClickListener extends butterknife.internal.DebouncingOnClickListener {
    final EmployeeProfileActivity_ViewBinding binding;
    final EmployeeProfileActivity activity;

    OwnerListClickListener(EmployeeProfileActivity_ViewBinding binding, EmployeeProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getMyCarList();
    }

}
