package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

/**
 * Shows the follow-up fields on the form of an enquiry being edited.
 */
class AddEnquiryFollowupButtonListener implements View.OnClickListener {
    final AddEnquiryActivity activity;

    AddEnquiryFollowupButtonListener(AddEnquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.card_create_followup.setVisibility(View.VISIBLE);
    }
}
