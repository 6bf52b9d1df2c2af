/*
 * Forwards a click to PackageActivity.SkipData through ButterKnife's DebouncingOnClickListener,
 * which drops repeat clicks that arrive in quick succession.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
  final PackageActivity_ViewBinding binding;

  final PackageActivity activity;

  SkipClickListener(PackageActivity_ViewBinding viewBinding, PackageActivity packageActivity) {
    binding = viewBinding;
    activity = packageActivity;
  }

  @Override
  public void doClick(View view) {
    activity.SkipData();
  }
}
