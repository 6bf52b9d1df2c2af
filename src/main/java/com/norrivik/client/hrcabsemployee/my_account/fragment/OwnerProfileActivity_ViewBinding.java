package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norrivik.client.hrcabsemployee.R;

/**
 * Binds the owner profile screen's image, pager, tabs and add button from the given root view into
 * the target's fields. Each field name and view id must match the layout.
 */
public class OwnerProfileActivity_ViewBinding implements Unbinder {
    private OwnerProfileActivity target;

    public OwnerProfileActivity_ViewBinding(OwnerProfileActivity target, View source) {
        this.target = target;

        // The quoted label names the target field it fills.
        target.iv_owner_profile = Utils.b(source, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);
        target.vp_owner_pager = Utils.b(source, R.id.vp_owner_pager, "field 'vp_owner_pager'", ViewPager.class);
        target.tabs = Utils.b(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.fab_add = Utils.b(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    }
}
