/*
 * Sends a click on the owner form's amount mode field to CreateUpdateOwnerActivity.getAmountMode.
 * The ButterKnife debouncing base class calls doClick and drops rapid repeat clicks.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OwnerAmountModeClickListener extends DebouncingOnClickListener {
   final CreateUpdateOwnerActivity_ViewBinding binding;
   final CreateUpdateOwnerActivity activity;
   OwnerAmountModeClickListener(CreateUpdateOwnerActivity_ViewBinding binding, CreateUpdateOwnerActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.getAmountMode();
   }
}
