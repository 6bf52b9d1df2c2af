/*
 * Click handler that calls CreateUpdateCarActivity.getRTOTaxReceiptExpDate for each click the
 * debouncing base class lets through.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RtoTaxExpDateListener extends DebouncingOnClickListener {
  final CreateUpdateCarActivity_ViewBinding binding;
  final CreateUpdateCarActivity activity;
  RtoTaxExpDateListener(CreateUpdateCarActivity_ViewBinding binding, CreateUpdateCarActivity activity){
    this.binding = binding;
    this.activity = activity;

  }
  @Override
  public void doClick(View view){
    activity.getRTOTaxReceiptExpDate();
  }
}
