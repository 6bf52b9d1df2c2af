/*
 * Handles the apply button of the package filter dialog. When cities are loaded, it copies the
 * selected state and city from the activity's two spinners into the activity's selection fields.
 * It then empties the shown package list and reloads packages for the chosen city. The dialog
 * closes in every case.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.Dialog;
import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {
    final PackageListActivity activity;
    final Dialog dialog;

    ApplyFilterClickListener(PackageListActivity packageListActivity, Dialog dialog) {
        this.activity = packageListActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!this.activity.cityIds.isEmpty()) {
            PackageListActivity packageListActivity = this.activity;
            // Spinner position indexes the id and name lists in parallel. Ids are parsed as int,
            // so a non-numeric id throws NumberFormatException before the dialog is dismissed.
            packageListActivity.cityId = Integer.parseInt(packageListActivity.cityIds.get(packageListActivity.citySpinner.getSelectedItemPosition()));
            packageListActivity.cityName = packageListActivity.cityNames.get(packageListActivity.citySpinner.getSelectedItemPosition());
            packageListActivity.stateId = Integer.parseInt(packageListActivity.stateIds.get(packageListActivity.stateSpinner.getSelectedItemPosition()));
            packageListActivity.stateName = packageListActivity.stateNames.get(packageListActivity.stateSpinner.getSelectedItemPosition());
            this.activity.packageList.clear();
            this.activity.packageAdapter.notifyDataSetChanged();
            this.activity.loadPackages("" + this.activity.cityId);
        }
        this.dialog.dismiss();
    }
}
