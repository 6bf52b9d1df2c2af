/*
 * Shows a read-only driver profile built from the Driver parcelable passed in the "pojo" extra:
 * text fields, owner and driver photos loaded from backend file URLs, and five horizontal lists of
 * document images. onCreate creates empty document lists, binds the views, then calls
 * populateProfile only when a driver arrived. populateProfile replaces those lists with the
 * driver's own and calls setupDocumentLists to attach one DocumentAdapter per list. Image taps
 * wired by the view binding call the public handler methods at the end, which open single images
 * in dialogs. The edit menu item hands the same driver to CreateUpdateDriverActivity and closes
 * this screen.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import app.adapter.DocumentAdapter;
import app.model.Driver;
import app.model.DocumentImage;

import java.util.ArrayList;

public class DriverProfileActivity extends AppCompatActivity {
    Driver driver;
    TextView tv_owner_name;
    TextView tv_profile_name;
    TextView tv_profile_mobilno;
    TextView tv_profile_email_id;
    TextView tv_profile_dob;
    TextView tv_driver_driving_lic_number;
    TextView tv_driving_licence_expiry_date;
    TextView tv_driver_driver_badge_number;
    TextView tv_present_address;
    TextView tv_permanent_address;
    ImageView iv_driver_licence_image;
    RecyclerView licenceRecyclerView;
    TextView tv_driver_gender;
    ImageView iv_police_verification_image;
    RecyclerView policeRecyclerView;
    RecyclerView adharRecyclerView;

    ImageView iv_present_address_image;
    RecyclerView presentRecyclerView;
    ImageView iv_permanent_address_image;
    RecyclerView permanentRecyclerView;
    TextView tv_pincode;

    ImageView iv_owner_profile;
    ImageView iv_driver_profile;

    TextView tv_police_verification_expiry_date;

    /**
     * These start as empty lists in onCreate and are replaced by the driver's lists in
     * populateProfile before each adapter is built.
     */
    private ArrayList<DocumentImage> presentDocs;
    private ArrayList<DocumentImage> permanentDocs;
    private ArrayList<DocumentImage> licenceDocs;
    private ArrayList<DocumentImage> policeDocs;
    private ArrayList<DocumentImage> adharDocs;
    DocumentAdapter presentAddressAdapter;
    DocumentAdapter permanentAddressAdapter;
    DocumentAdapter licenceAdapter;
    DocumentAdapter policeAdapter;
    DocumentAdapter adharAdapter;

    private void populateProfile(){
        // Each image URL is a backend file folder plus the driver's stored file name; owner and
        // driver photos come from different folders.
        ImageDialogs.loadLogoImage(DriverProfileActivity.this, "https://backend.example/files/ownerProfile/"+driver.getOpProfileImage(), iv_owner_profile);
        ImageDialogs.loadLogoImage(DriverProfileActivity.this, "https://backend.example/files/driverProfile/"+driver.getPic(), iv_driver_profile);
        // First and last names are joined with a tab character.
        tv_owner_name.setText(driver.getOpFirstName()+"\t"+driver.getOpLastName());
        tv_profile_name.setText(driver.getFirstName()+"\t"+driver.getLastName());
        // Prefixing with "" turns each value into text, so a null getter result is shown as the
        // word null.
        tv_profile_mobilno.setText(""+driver.getRegMobile());
        tv_profile_email_id.setText(""+driver.getRegEmail());
        tv_profile_dob.setText(""+ DateFormatter.formatDate(driver.getDob()));
        tv_driver_gender.setText(""+driver.getGender());
        tv_driver_driving_lic_number.setText(""+driver.getLicenceNo());
        tv_driving_licence_expiry_date.setText(""+DateFormatter.formatDate(driver.getLicenceExpiry()));
        tv_police_verification_expiry_date.setText(""+ DateFormatter.formatDate(driver.getPoliceVerificationExpiry()));
        tv_present_address.setText(""+driver.getPresentAddress());
        tv_permanent_address.setText(""+driver.getPermanentAddress());
        tv_driver_driver_badge_number.setText(""+driver.getBadgeNumber());
        // The owner photo's tap handler is set here rather than in the view binding, so it only
        // exists once a driver has been displayed; the dialog is titled with the owner name
        // already on screen.
        iv_owner_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ImageDialogs.showProfileDialog(DriverProfileActivity.this, "https://backend.example/files/ownerProfile/"+driver.getOpProfileImage(), tv_owner_name.getText().toString());
            }
        });
        tv_pincode.setText(""+driver.getPincode());
        presentDocs = driver.getAddressProofCurImages();
        permanentDocs = driver.getAddressProofPerImages();
        licenceDocs = driver.getLicenceImages();
        policeDocs = driver.getPoliceVerificationDocs();
        adharDocs = driver.getAadharImages();
        // This loop only logs each adharDocs image name and does not change the list.
        for (int a = 0; a < adharDocs.size(); a++){
            Log.d("ADHAR_IMAGE_DATA", "init: "+adharDocs.get(a).getImageName());
        }
        setupDocumentLists();
    }

    /**
     * Each document list gets a horizontal LinearLayoutManager and its own DocumentAdapter built
     * from a numeric code, the shared driverDocuments folder URL and the list; the RecyclerViews
     * are looked up here rather than bound.
     */
    private void setupDocumentLists(){
        licenceRecyclerView = findViewById(R.id.rv_driver_licence_image);
        licenceRecyclerView.setLayoutManager(new LinearLayoutManager(DriverProfileActivity.this, LinearLayoutManager.HORIZONTAL, false));
        licenceAdapter = new DocumentAdapter(DriverProfileActivity.this, 5, "https://backend.example/files/driverDocuments/", licenceDocs, true);
        licenceRecyclerView.setAdapter(licenceAdapter);
        policeRecyclerView = findViewById(R.id.rv_police_verification_image);
        policeRecyclerView.setLayoutManager(new LinearLayoutManager(DriverProfileActivity.this, LinearLayoutManager.HORIZONTAL, false));
        policeAdapter = new DocumentAdapter(DriverProfileActivity.this, 6, "https://backend.example/files/driverDocuments/", policeDocs, true);
        policeRecyclerView.setAdapter(policeAdapter);
        // Only the police list toggles a placeholder: iv_police_verification_image is shown when
        // that list is empty and hidden otherwise.
        if (policeDocs.size() <= 0){
            iv_police_verification_image.setVisibility(View.VISIBLE);
        } else {
            iv_police_verification_image.setVisibility(View.GONE);
        }
        presentRecyclerView = findViewById(R.id.rv_present_address_doc);
        presentRecyclerView.setLayoutManager(new LinearLayoutManager(DriverProfileActivity.this, LinearLayoutManager.HORIZONTAL, false));
        presentAddressAdapter = new DocumentAdapter(DriverProfileActivity.this, 3, "https://backend.example/files/driverDocuments/", presentDocs, true);
        presentRecyclerView.setAdapter(presentAddressAdapter);
        permanentRecyclerView = findViewById(R.id.rv_permanent_address_doc);
        permanentRecyclerView.setLayoutManager(new LinearLayoutManager(DriverProfileActivity.this, LinearLayoutManager.HORIZONTAL, false));
        permanentAddressAdapter = new DocumentAdapter(DriverProfileActivity.this, 4, "https://backend.example/files/driverDocuments/", permanentDocs, true);
        permanentRecyclerView.setAdapter(permanentAddressAdapter);
        adharRecyclerView = findViewById(R.id.rv_driver_adhar_image);
        adharRecyclerView.setLayoutManager(new LinearLayoutManager(DriverProfileActivity.this, LinearLayoutManager.HORIZONTAL, false));
        adharAdapter = new DocumentAdapter(DriverProfileActivity.this, 9, "https://backend.example/files/driverDocuments/", adharDocs, true);
        adharRecyclerView.setAdapter(adharAdapter);
    }
    private void setupToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.driver_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * Shows the driver's photo in a dialog titled with the displayed name text; the binding calls
     * this when iv_driver_profile is tapped.
     */
    public void iv_vehicle_profile_image(){
        ImageDialogs.showProfileDialog(DriverProfileActivity.this, "https://backend.example/files/driverProfile/"+driver.getPic(), tv_profile_name.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_profile);
        setupToolbar();
        // Empty lists are created first, so these fields are never null even when no driver is
        // passed and populateProfile is skipped.
        presentDocs = new ArrayList<>();
        permanentDocs = new ArrayList<>();
        licenceDocs = new ArrayList<>();
        policeDocs = new ArrayList<>();
        adharDocs = new ArrayList<>();
        // Binding must follow setContentView; populateProfile below depends on the bound text and
        // image views.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Without a pojo parcelable the screen keeps its layout defaults and driver stays
            // null.
            driver = bundle.getParcelable("pojo");
            if(driver != null){
                populateProfile();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private int docIndex = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.edit:
                Bundle extras = new Bundle();
                Intent updateDriverIntent = new Intent(DriverProfileActivity.this,
                        CreateUpdateDriverActivity.class);
                // The editor receives this same driver with type 2, where the list screen's add
                // button sends 1; finish() closes the profile, so going back from the editor does
                // not return here.
                extras.putParcelable("pojo", driver);
                extras.putInt("type", 2);
                updateDriverIntent.putExtras(extras);
                startActivity(updateDriverIntent);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each of these handlers opens one document list's file, as picked by
     * DocumentImage.firstFileName, in a document dialog; tv_view_pan_doc reads the licence images.
     * They all read driver, which is set only when the intent carried a pojo extra.
     */
    public void tv_view_adhar_doc(){
        ImageDialogs.showDocumentDialog(DriverProfileActivity.this, "https://backend.example/files/driverDocuments/"+DocumentImage.firstFileName(driver.getAadharImages()));
    }

    public void tv_view_pan_doc(){
        ImageDialogs.showDocumentDialog(DriverProfileActivity.this, "https://backend.example/files/driverDocuments/"+DocumentImage.firstFileName(driver.getLicenceImages()));
    }
    public void tv_view_permanent_add_doc(){
        ImageDialogs.showDocumentDialog(DriverProfileActivity.this, "https://backend.example/files/driverDocuments/"+DocumentImage.firstFileName(driver.getAddressProofPerImages()));
    }
    public void tv_view_present_add_doc(){
        ImageDialogs.showDocumentDialog(DriverProfileActivity.this, "https://backend.example/files/driverDocuments/"+DocumentImage.firstFileName(driver.getAddressProofCurImages()));
    }
}
