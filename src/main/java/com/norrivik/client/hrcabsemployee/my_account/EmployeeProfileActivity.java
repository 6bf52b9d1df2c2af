/*
 * Shows the signed-in employee's profile from stored preferences and links its tappable views to
 * other screens. onCreate inflates the layout, lets ButterKnife fill the view fields and attach
 * click listeners through EmployeeProfileActivity_ViewBinding, sets up the toolbar and then fills
 * the views; the public methods are the click targets that binding calls.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

public class EmployeeProfileActivity extends AppCompatActivity {

    /**
     * Filled by EmployeeProfileActivity_ViewBinding; they stay null until ButterKnife.bind runs in
     * onCreate.
     */
    TextView tv_profile_name;
    TextView tv_profile_mobilno;
    TextView tv_profile_email_id;
    TextView tv_profile_birthday;
    TextView tv_present_address;
    TextView tv_permanent_address;
    ImageView iv_emp_profile_image;
    ImageView iv_edit_mobile;
    TextView tv_add_new_owner;
    TextView tv_my_owner_list;
    LinearLayout ll_change_password;

    /**
     * Copies stored preference values into the views; it must run after binding, since every field
     * it writes through is null before that.
     */
    private void populateProfile() {

        // The image URL is the fixed profile-file path with the stored image file name appended.
        ImageDialogs.loadLogoImage(this,"http://app-backend.example/files/employee_profile/"+PrefsHelper.getPreference(this, "emp_profile_image"),iv_emp_profile_image);
        // First and last name are joined by a space and a tab; showProf builds the same label for
        // its dialog.
        tv_profile_name.setText(PrefsHelper.getPreference(this, "reg_first_name") + " \t" + PrefsHelper.getPreference(this, "reg_last_name"));
        tv_profile_email_id.setText(PrefsHelper.getPreference(this, "reg_email"));
        tv_profile_mobilno.setText(PrefsHelper.getPreference(this, "reg_mobile"));
        tv_present_address.setText(PrefsHelper.getPreference(this, "emp_present_address"));
        tv_permanent_address.setText(PrefsHelper.getPreference(this, "emp_permanent_address"));
        tv_profile_birthday.setText(DateFormatter.formatDate(PrefsHelper.getPreference(
                this, "date_of_birth")));

    }

    /**
     * Setup the toolbar.
     */
    private void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Employee Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, because the binding looks its views up in it.
        setContentView(R.layout.activity_employee_profile);
        ButterKnife.bind(this);
        setupToolbar();
        populateProfile();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in setupToolbar, behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProf() {
        ImageDialogs.showProfileDialog(this, "http://app-backend.example/files/employee_profile/"+PrefsHelper
                        .getPreference(this, "emp_profile_image"),
                PrefsHelper.getPreference(this, "reg_first_name") + " \t" + PrefsHelper.getPreference(this, "reg_last_name"));
    }

    public void editMobile() {
        startActivity(new Intent(this, ChangeMobileActivity.class));
    }

    public void tv_add_new_owner() {
        startActivity(new Intent(this, CreateUpdateOwnerActivity.class));
    }

    public void getMyCarList() {
        startActivity(new Intent(this, OwnerListActivity.class));
    }

    public void changePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

}
