/*
 * Sends a debounced tap on the change-password row, wired by EmployeeProfileActivity_ViewBinding,
 * to EmployeeProfileActivity.changePassword(), which opens ChangePasswordActivity.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

class ChangePasswordClickListener extends butterknife.internal.DebouncingOnClickListener {
    final EmployeeProfileActivity_ViewBinding binding;
    final EmployeeProfileActivity activity;

    ChangePasswordClickListener(EmployeeProfileActivity_ViewBinding binding, EmployeeProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changePassword();
    }
}
