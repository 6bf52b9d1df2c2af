/*
 * Applies the city picked in the car list filter dialog. It stores the city id, empties the list,
 * and runs searchCars from page 1. It then closes the dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

class CarFilterApplyListener implements View.OnClickListener {

    final CarListActivity activity;
    final Dialog dialog;

    CarFilterApplyListener(CarListActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.cityIds.isEmpty()) {
            // The spinner position indexes cityIds directly, so the city names and ids must be
            // filled in the same order. A non-numeric id makes Integer.parseInt throw.
            activity.cityId = Integer.parseInt(activity.cityIds.get(activity.citySpinner.getSelectedItemPosition()));
            activity.cars.clear();
            activity.carAdapter.notifyDataSetChanged();
            CarListActivity.isReloading = true;
            activity.searchCars(1);
        }
        dialog.dismiss();
    }
}
