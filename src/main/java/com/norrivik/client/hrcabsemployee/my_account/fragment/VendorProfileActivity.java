/*
 * Shows a vendor's profile from an Operator passed in the launch extras under "pojo": it binds the
 * views, sets up the toolbar, loads the profile image and builds a tabbed pager with one
 * information tab. Tapping the image opens the picture dialog, page changes drive the add button
 * through VendorProfilePageChangeListener, and the edit menu item hands the profile to
 * CreateUpdateVendorActivity. The view fields are package-private so those listeners and the
 * generated binding in this package can read and set them.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.model.Operator;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateVendorActivity;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import java.util.ArrayList;
import java.util.List;

public class VendorProfileActivity extends AppCompatActivity {
    /**
     * VendorProfileActivity_ViewBinding fills this field when onCreate calls ButterKnife.bind, and
     * it stays null until then.
     */
    ViewPager       vp_owner_pager;

    /**
     * Only onCreate sets this, from the extras. The listeners that read it are attached only from
     * loadProfile, which runs only when it is non-null.
     */
    Operator        profile;
    ImageView       iv_owner_profile;
    TabLayout       tabs;
    FloatingActionButton   fab_add;
    private int profileType = 0;


    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter    adapter = new TabPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(InformationVendorFragment.newInstance(profile), getResources().getString(R.string.profile));

        viewPager.setAdapter(adapter);
        // The adapter must be set before setupWithViewPager so the tabs are built from its page
        // titles.
        tabs.setupWithViewPager(viewPager);

        viewPager.setOnPageChangeListener(new VendorProfilePageChangeListener(this));
    }

    private void loadProfile() {
        ImageDialogs.loadLogoImage(VendorProfileActivity.this, "http://fleet-service.example/files/ownerProfile/"+
                profile.getProfileImage(), iv_owner_profile);
        iv_owner_profile.setOnClickListener(new VendorProfileShareListener(this));

        setupViewPager(vp_owner_pager);
        tabs.setupWithViewPager(vp_owner_pager);
    }

    private void setupActionBar ()
    {
        Toolbar	toolbar	=	(Toolbar)	findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.vendor_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle saved)
    {
        super.onCreate(saved);
        setContentView(R.layout.activity_vendor_profile);
        // Binding has to come before loadProfile, which uses the image view, pager and tabs.
        ButterKnife.bind(VendorProfileActivity.this);

        setupActionBar();

        Bundle bData = getIntent().getExtras();
        if (bData != null)
        {
            profileType = bData.getInt("type");

            profile = bData.getParcelable("pojo");
            // Without extras or a "pojo" parcel, the screen keeps only its toolbar: no image, tabs
            // or pages are set up.
            if (profile != null)
                loadProfile();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.edit, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.edit:
                Bundle bData = new Bundle();
                Intent createIntent = new Intent(VendorProfileActivity.this, CreateUpdateVendorActivity.class);
                bData.putParcelable("pojo", profile);
                bData.putInt("type", 2);
                createIntent.putExtras(bData);
                startActivity(createIntent);
                // finish closes this screen, so leaving the editor does not return to this copy of
                // the profile.
                finish();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    class TabPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Pages and their titles are kept in two index-aligned lists. addFragment does not notify
         * the pager, so pages must be added before setAdapter, as setupViewPager does.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String>                titles    = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int  position) {
            return titles.get(position);
        }

        public void addFragment(Fragment f, String title)
        {
            fragments.add(f);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }
    }
}
