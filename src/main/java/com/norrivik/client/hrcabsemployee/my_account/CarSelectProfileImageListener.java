/*
 * Forwards a click to the car form's getProfileImage, which calls pickImage with code 1 for the
 * vehicle picture. The Butterknife base class calls doClick and drops rapid repeat clicks.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarSelectProfileImageListener extends DebouncingOnClickListener {
   final CreateUpdateCarActivity_ViewBinding binding;
   final CreateUpdateCarActivity activity;
   CarSelectProfileImageListener(CreateUpdateCarActivity_ViewBinding binding, CreateUpdateCarActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.getProfileImage();
   }
}
