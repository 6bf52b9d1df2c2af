package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

/**
 * Binds PackageActivity's views and its select, skip and subscribe clicks.
 */
public class PackageActivity_ViewBinding implements Unbinder {
  private PackageActivity target;

  public PackageActivity_ViewBinding(PackageActivity target, View source) {
    this.target = target;

    target.tv_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tv_vehicle'", TextView.class);
    target.tv_package_name = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tv_package_name'", TextView.class);
    target.tv_package_place = Utils.findRequiredViewAsType(source, R.id.tv_package_place, "field 'tv_package_place'", TextView.class);
    target.tv_select_package = Utils.findRequiredViewAsType(source, R.id.tv_select_package, "field 'tv_select_package' and method 'selectPackage'", TextView.class);
    target.tv_select_package.setOnClickListener(new SelectPackageClickListener(this, target));
    target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip' and method 'SkipData'", TextView.class);
    target.tv_skip.setOnClickListener(new SkipClickListener(this, target));
    target.tv_subscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tv_subscribe' and method 'subscribe'", TextView.class);
    target.tv_subscribe.setOnClickListener(new SubscribeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_package.setOnClickListener(null);
    target.tv_skip.setOnClickListener(null);
    target.tv_subscribe.setOnClickListener(null);
    target.tv_vehicle = null;
    target.tv_package_name = null;
    target.tv_package_place = null;
    target.tv_select_package = null;
    target.tv_skip = null;
    target.tv_subscribe = null;
  }
}
