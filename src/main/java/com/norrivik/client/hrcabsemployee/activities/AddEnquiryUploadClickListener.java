/*
 * Submits the enquiry form by calling the activity's getUpload; the debouncing base class ignores
 * a repeat click that arrives before clicks are enabled again, which limits duplicate submissions.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the enquiry form's submit button; forwards to getUpload.
 */
class AddEnquiryUploadClickListener extends DebouncingOnClickListener {
    final AddEnquiryActivity_ViewBinding binding;
    final AddEnquiryActivity activity;

    AddEnquiryUploadClickListener(AddEnquiryActivity_ViewBinding binding, AddEnquiryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getUpload();
    }
}
