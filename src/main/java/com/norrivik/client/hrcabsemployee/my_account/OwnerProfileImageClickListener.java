/*
 * Sends a click on the owner form's profile image view to
 * CreateUpdateOwnerActivity.getProfileImage. The ButterKnife debouncing base class calls doClick
 * and drops rapid repeat clicks.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OwnerProfileImageClickListener extends DebouncingOnClickListener {
   final CreateUpdateOwnerActivity_ViewBinding binding;
   final CreateUpdateOwnerActivity activity;
   OwnerProfileImageClickListener(CreateUpdateOwnerActivity_ViewBinding binding, CreateUpdateOwnerActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.getProfileImage();
   }
}
