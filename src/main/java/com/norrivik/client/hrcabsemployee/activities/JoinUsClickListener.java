/*
 * Click handler that submits the enquiry through its activity, and only when the activity's own
 * input validation returns true.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

class JoinUsClickListener implements View.OnClickListener {
    final ActivityJoinUs activity;

    JoinUsClickListener(ActivityJoinUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInputs()) {
            activity.submitEnquiry();
        }
    }
}
