/*
 * Builds the home screen: the toolbar title, a welcome line with the stored first name, and one
 * shared click handler for every section entry and floating add button. onClick dispatches on the
 * clicked view's id and starts the matching screen. List screens open with "type" 2, the add
 * buttons pass "type" 1, and the about entry opens the information screen with a title and a page
 * address. No launch here asks for a result, so nothing comes back to this screen.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_account.CarListActivity;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateCarActivity;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateDriverActivity;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateOwnerActivity;
import com.norrivik.client.hrcabsemployee.my_account.DriverListActivity;
import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateVendorActivity;
import com.norrivik.client.hrcabsemployee.my_account.EmployeeProfileActivity;
import com.norrivik.client.hrcabsemployee.my_account.OwnerListActivity;
import com.norrivik.client.hrcabsemployee.my_account.VendorListActivity;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

/**
 * The home screen: one entry per section, and the floating menu of "add" actions.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.home);

        TextView welcome = findViewById(R.id.tv_welcome);
        // The stored first name is concatenated onto an empty string, so whatever the preference
        // returns becomes text for the welcome format.
        welcome.setText(getString(R.string.welcome, "" + PrefsHelper.getPreference(this, "reg_first_name")));

        // Every id here needs a case in onClick, and every case id needs to be in this array.
        // Otherwise a view either does nothing when clicked or is never wired.
        int[] entries = {R.id.tv_home_profile, R.id.tv_home_owners, R.id.tv_home_vendors, R.id.tv_home_cars,
                R.id.tv_home_drivers, R.id.tv_home_enquiries, R.id.tv_home_packages, R.id.tv_home_rate_chart,
                R.id.tv_home_about, R.id.fab_add_owner, R.id.fab_add_vendor, R.id.fab_add_car,
                R.id.fab_add_driver, R.id.fab_add_enquiry};
        // The activity itself is the listener for all fourteen views; there is no separate
        // listener object per view.
        for (int entry : entries) findViewById(entry).setOnClickListener(this);
    }

    /** Opens a list screen in its list mode ("type" 2). */
    private void openList(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra("type", 2));
    }

    @Override
    public void onClick(View v) {
        // An id without a case falls through silently; each branch starts one screen and breaks.
        switch (v.getId()) {
            case R.id.tv_home_profile:
                startActivity(new Intent(this, EmployeeProfileActivity.class));
                break;
            case R.id.tv_home_owners:
                openList(OwnerListActivity.class);
                break;
            case R.id.tv_home_vendors:
                openList(VendorListActivity.class);
                break;
            case R.id.fab_add_vendor:
                startActivity(new Intent(this, CreateUpdateVendorActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_home_cars:
                openList(CarListActivity.class);
                break;
            case R.id.tv_home_drivers:
                openList(DriverListActivity.class);
                break;
            case R.id.fab_add_driver:
                startActivity(new Intent(this, CreateUpdateDriverActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_home_enquiries:
                startActivity(new Intent(this, EnquiryListActivity.class));
                break;
            case R.id.fab_add_enquiry:
                startActivity(new Intent(this, AddEnquiryActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_home_rate_chart:
                startActivity(new Intent(this, ActivityRateChart.class));
                break;
            case R.id.tv_home_packages:
                // The package list opens without a "type" extra, unlike the subscribe screen,
                // which starts it for a pick with "type" 3.
                startActivity(new Intent(this, PackageListActivity.class));
                break;
            case R.id.fab_add_car:
                startActivity(new Intent(this, CreateUpdateCarActivity.class).putExtra("type", 1));
                break;
            case R.id.fab_add_owner:
                startActivity(new Intent(this, CreateUpdateOwnerActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_home_about:
                Intent about = new Intent(this, InformationActivity.class);
                about.putExtra("title", getString(R.string.about_us));
                // The string form of the client's base URL is joined directly with the page path.
                // The about page therefore follows whatever base ApiFactory produces and relies on
                // that base ending in a slash.
                about.putExtra("url", ApiFactory.createRetrofit("https://portal.example/").baseUrl() + "pages/about");
                startActivity(about);
                break;
        }
    }
}
