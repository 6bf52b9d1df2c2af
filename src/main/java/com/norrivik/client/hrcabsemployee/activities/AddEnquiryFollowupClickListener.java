package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

/**
 * Shows the follow-up fields on the form of a new enquiry.
 */
class AddEnquiryFollowupClickListener implements View.OnClickListener {
    final AddEnquiryActivity activity;

    AddEnquiryFollowupClickListener(AddEnquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.card_create_followup.setVisibility(View.VISIBLE);
    }
}
