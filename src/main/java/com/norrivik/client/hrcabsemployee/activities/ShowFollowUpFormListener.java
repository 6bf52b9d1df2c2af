/*
 * Click handler that makes the activity's card_create_followup view visible; it never hides it.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

class ShowFollowUpFormListener implements View.OnClickListener {
    final UpdateFollowUpActivity activity;

    ShowFollowUpFormListener(UpdateFollowUpActivity updateFollowUpActivity) {
        this.activity = updateFollowUpActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.card_create_followup.setVisibility(View.VISIBLE);
    }
}
