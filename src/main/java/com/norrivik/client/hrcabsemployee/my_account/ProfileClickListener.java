/*
 * Click listener that calls showProf on the EmployeeProfileActivity it was given. As a
 * DebouncingOnClickListener, it drops clicks that arrive in quick succession.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileClickListener extends DebouncingOnClickListener
{

    final EmployeeProfileActivity_ViewBinding binding;
    final EmployeeProfileActivity activity;

    ProfileClickListener(EmployeeProfileActivity_ViewBinding binding, EmployeeProfileActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.showProf();
    }

}
