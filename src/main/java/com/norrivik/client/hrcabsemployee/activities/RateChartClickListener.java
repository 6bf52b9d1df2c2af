/*
 * On click, runs a rate calculation once the activity's validation passes, but only when a network
 * is available; otherwise it shows a toast. The keyboard is hidden on every click, whether the
 * inputs were valid or not.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.norrivik.client.hrcabsemployee.my_library.NetworkUtils;

class RateChartClickListener implements View.OnClickListener {
    final ActivityRateChart activity;

    RateChartClickListener(ActivityRateChart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.validateInputs()) {
            // The previous bill is hidden and its fields cleared before calculating, so old
            // figures are gone even when the calculation then does not run.
            activity.billLayout.setVisibility(View.GONE);
            activity.clearRateFields();

            if (NetworkUtils.isNetworkAvailable(activity)) {
                activity.calculateRate();
            } else {
                Toast.makeText(activity, "Please Check Internet Connection..!", Toast.LENGTH_SHORT).show();
            }
        }

        // hide the keyboard if a view has focus
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
