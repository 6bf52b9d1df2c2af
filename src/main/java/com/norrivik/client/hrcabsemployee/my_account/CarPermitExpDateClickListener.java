/*
 * Debounced click handler that forwards each accepted click to getPermitExpDate on the
 * CreateUpdateCarActivity it was built with; the view binding reference is kept alongside.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarPermitExpDateClickListener extends DebouncingOnClickListener {
  final CreateUpdateCarActivity_ViewBinding binding;

  final CreateUpdateCarActivity target;

  CarPermitExpDateClickListener(CreateUpdateCarActivity_ViewBinding binding, CreateUpdateCarActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.getPermitExpDate();
  }
}
