/*
 * ButterKnife view binding for OwnerProfileActivity. The constructor fills the activity's profile
 * image, pager, tab and add-button fields from the inflated layout, and unbind sets them back to
 * null.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norrivik.client.hrcabsemployee.R;

public class OwnerProfileActivity_ViewBinding implements Unbinder {
    private OwnerProfileActivity target;

    public OwnerProfileActivity_ViewBinding(OwnerProfileActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.iv_owner_profile = Utils.findRequiredViewAsType(source, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);
        target.vp_owner_pager = Utils.findRequiredViewAsType(source, R.id.vp_owner_pager, "field 'vp_owner_pager'", ViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerProfileActivity target = this.target;
        // unbind works once. A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_owner_profile = null;
        target.vp_owner_pager = null;
        target.tabs = null;
        target.fab_add = null;
    }
}
