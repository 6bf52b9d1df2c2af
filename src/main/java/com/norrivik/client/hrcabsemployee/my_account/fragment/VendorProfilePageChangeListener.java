/*
 * Keeps VendorProfileActivity's add button in step with the selected pager page, either hiding it
 * or pointing it at the car or driver creation screen. The click listeners it creates reach the
 * activity through this object's field.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class VendorProfilePageChangeListener implements ViewPager.OnPageChangeListener
{
    final VendorProfileActivity vendorProfileActivity;

    VendorProfilePageChangeListener(VendorProfileActivity vendorProfileActivity) {
        this.vendorProfileActivity = vendorProfileActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // shows the add button with the matching action for the car and driver pages
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case    0:
                // Page 0 has no add action. Positions outside 0 to 2 change nothing and leave the
                // button as the last selection set it.
                vendorProfileActivity.fab_add.setVisibility(View.GONE);
                break;

            case    1:
                vendorProfileActivity.fab_add.setVisibility(View.VISIBLE);

                // Each selection of the page installs a fresh listener that replaces any earlier
                // one.
                vendorProfileActivity.fab_add.setOnClickListener(new VendorAddCarClickListener(this));
                break;

            case    2:
                vendorProfileActivity.fab_add.setVisibility(View.VISIBLE);

                vendorProfileActivity.fab_add.setOnClickListener(new VendorAddDriverClickListener(this));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
