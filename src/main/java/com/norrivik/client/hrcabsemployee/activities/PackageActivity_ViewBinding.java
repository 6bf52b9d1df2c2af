/*
 * Wires PackageActivity's six text views into its fields and attaches click listeners for
 * selectPackage, SkipData and subscribe; unbind reverses all of this. A binding can be used only
 * once: after unbind its target is null, and a second call throws.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

/**
 * Binds PackageActivity's views and its select, skip and subscribe clicks. The three clickable
 * views are kept in fields so unbind can detach their listeners.
 */
public class PackageActivity_ViewBinding implements Unbinder {
    private PackageActivity target;
    private View viewSelectPackage;
    private View viewSkip;
    private View viewSubscribe;

    public PackageActivity_ViewBinding(final PackageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, and the description
        // string names the field in that error.
        target.tv_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tv_vehicle'", TextView.class);
        target.tv_package_name = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tv_package_name'", TextView.class);
        target.tv_package_place = Utils.findRequiredViewAsType(source, R.id.tv_package_place, "field 'tv_package_place'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_select_package, "field 'tv_select_package' and method 'selectPackage'");
        target.tv_select_package = Utils.castView(view, R.id.tv_select_package, "field 'tv_select_package'", TextView.class);
        viewSelectPackage = view;
        view.setOnClickListener(new SelectPackageClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'SkipData'");
        target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        viewSkip = view;
        view.setOnClickListener(new SkipClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tv_subscribe' and method 'subscribe'");
        target.tv_subscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tv_subscribe'", TextView.class);
        viewSubscribe = view;
        view.setOnClickListener(new SubscribeClickListener(this, target));
    }

    @Override
    public void unbind() {
        PackageActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails at the check above instead of
        // touching detached views.
        this.target = null;

        // Nulling the activity's view fields releases its references to the views; activity code
        // must not use these fields after unbind.
        target.tv_vehicle = null;
        target.tv_package_name = null;
        target.tv_package_place = null;
        target.tv_select_package = null;
        target.tv_skip = null;
        target.tv_subscribe = null;

        // Removing the listeners, which were built with this binding and the activity, drops the
        // views' references to them.
        viewSelectPackage.setOnClickListener(null);
        viewSelectPackage = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
        viewSubscribe.setOnClickListener(null);
        viewSubscribe = null;
    }
}
