/*
 * Forwards a debounced click to PackageActivity.subscribe; the base class ignores a repeat click
 * that arrives before clicks are enabled again after the previous one.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the subscribe button; forwards to subscribe.
 */
class SubscribeClickListener extends DebouncingOnClickListener {
  final PackageActivity_ViewBinding binding;
  final PackageActivity activity;

  SubscribeClickListener(PackageActivity_ViewBinding viewBinding, PackageActivity packageActivity) {
    binding = viewBinding;
    activity = packageActivity;
  }

  @Override
  public void doClick(View view) {
    activity.subscribe();
  }
}
