/*
 * Forwards a click to the follow-up activity's getDate method through Butter Knife's
 * DebouncingOnClickListener, which suppresses clicks arriving in quick succession; the binding
 * reference is only stored.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateClickListener extends DebouncingOnClickListener {
    final UpdateFollowUpActivity_ViewBinding binding;
    final UpdateFollowUpActivity activity;

    DateClickListener(UpdateFollowUpActivity_ViewBinding updateFollowUpActivity_ViewBinding, UpdateFollowUpActivity updateFollowUpActivity) {
        this.binding = updateFollowUpActivity_ViewBinding;
        this.activity = updateFollowUpActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.getDate();
    }
}
