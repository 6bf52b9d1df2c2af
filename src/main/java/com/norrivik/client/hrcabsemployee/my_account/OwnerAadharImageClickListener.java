/*
 * Sends a click on the owner form's Aadhar image view to CreateUpdateOwnerActivity.getAdharImage.
 * The ButterKnife debouncing base class calls doClick and drops rapid repeat clicks.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OwnerAadharImageClickListener extends DebouncingOnClickListener {
   final CreateUpdateOwnerActivity_ViewBinding binding;
   final CreateUpdateOwnerActivity activity;
   OwnerAadharImageClickListener(CreateUpdateOwnerActivity_ViewBinding binding, CreateUpdateOwnerActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.getAdharImage();
   }
}
