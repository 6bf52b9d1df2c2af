/*
 * Keeps OwnerProfileActivity's add button in step with the selected pager page, either hiding it
 * or pointing it at the car or driver creation screen. The click listeners it creates reach the
 * activity through this object's field.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class OwnerProfilePageChangeListener implements ViewPager.OnPageChangeListener
{
    final OwnerProfileActivity ownerProfileActivity;

    OwnerProfilePageChangeListener(OwnerProfileActivity ownerProfileActivity) {
        this.ownerProfileActivity = ownerProfileActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // shows the add button with the matching action for the car and driver pages
    @Override
    public void onPageSelected(int position)
    {
        switch (position)
        {
            case 0:
                // Page 0 has no add action. Positions outside 0 to 2 change nothing and leave the
                // button as the last selection set it.
                ownerProfileActivity.fab_add.setVisibility(View.GONE);
                break;

            case 1:
                ownerProfileActivity.fab_add.setVisibility(View.VISIBLE);

                // Each selection of the page installs a fresh listener that replaces any earlier
                // one.
                ownerProfileActivity.fab_add.setOnClickListener(new OwnerAddCarClickListener(this));
                break;

            case 2:
                ownerProfileActivity.fab_add.setVisibility(View.VISIBLE);

                ownerProfileActivity.fab_add.setOnClickListener(new OwnerAddDriverClickListener(this));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
