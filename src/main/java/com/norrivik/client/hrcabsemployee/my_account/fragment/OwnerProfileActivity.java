/*
 * Shows an owner's profile image above three swipeable tabs: details, vehicle list and driver
 * list. onCreate binds views, sets up the toolbar and reads type and the Operator from the Intent
 * extras. Only with an Operator present does initViews load the image and build the pager, passing
 * the same Operator to each tab fragment. The edit menu item hands the Operator to
 * CreateUpdateOwnerActivity and closes this screen.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateOwnerActivity;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import app.model.Operator;

import java.util.ArrayList;
import java.util.List;

public class OwnerProfileActivity extends AppCompatActivity {

    Operator ownerData;
    ViewPager vp_owner_pager;

    TabLayout tabs;

    FloatingActionButton fab_add;

    ImageView iv_owner_profile;

    /**
     * Read from the extras in onCreate; it stays 0 when the extras lack the key.
     */
    private int type = 0;

    /**
     * Tab order follows the addFragment calls: position 0 is InformationFragment, 1 is
     * CarListFragment and 2 is DriverListFragment. All three are added before setAdapter, so the
     * pager reads the full count of three on first use. setupWithViewPager labels tabs from
     * getPageTitle.
     */
    private void setupViewPager(final ViewPager viewPager) {
        final OwnerProfileActivity.TabPagerAdapter adapter = new OwnerProfileActivity.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(InformationFragment.newInstance(ownerData), getResources().getString(R.string.profile));
        adapter.addFragment(CarListFragment.newInstance(ownerData), getResources().getString(R.string.vehicle_list));
        adapter.addFragment(DriverListFragment.newInstance(ownerData), getResources().getString(R.string.driver_list));
        viewPager.setAdapter(adapter);

        tabs.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new OwnerProfilePageChangeListener(OwnerProfileActivity.this));
    }

    private void initViews() {
        // The image name from the Operator is appended directly to a fixed base path that already
        // ends in a slash.
        ImageDialogs.loadLogoImage(OwnerProfileActivity.this, "https://fleet-portal.example/files/ownerProfile/" + ownerData.getProfileImage(), iv_owner_profile);
        iv_owner_profile.setOnClickListener(new OwnerProfileShareListener(OwnerProfileActivity.this));
        setupViewPager(vp_owner_pager);
        tabs.setupWithViewPager(vp_owner_pager);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.owner_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_profile);
        // initViews dereferences vp_owner_pager, tabs and iv_owner_profile, so it relies on this
        // bind having set them.
        ButterKnife.bind(this);
        setupToolbar();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            type = bundle.getInt("type");
            ownerData = bundle.getParcelable("pojo");
            // Without an Operator, the pager gets no adapter and no image is loaded, leaving only
            // the toolbar content.
            if(ownerData != null){
                initViews();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.edit:
                // The current Operator and type 2 go to CreateUpdateOwnerActivity under the same
                // keys this activity reads. finish() then removes this screen, so going back from
                // the editor does not return to it.
                Bundle bundle = new Bundle();
                Intent i = new Intent(OwnerProfileActivity.this, CreateUpdateOwnerActivity.class);
                bundle.putParcelable("pojo", ownerData);
                bundle.putInt("type", 2);
                i.putExtras(bundle);
                startActivity(i);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i
     * gives a fragment and its title. getItem returns the stored instance rather than creating a
     * new one.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
