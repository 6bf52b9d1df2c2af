/*
 * Shows a read-only profile of one vehicle passed in the "pojo" extra: owner and vehicle images,
 * text details, expiry dates and horizontal lists of document images. onCreate binds views and
 * sets up the toolbar, and only when a vehicle arrives does it call bindVehicleData. That method
 * fills the fields, takes the document lists from the vehicle, and then builds one DocumentAdapter
 * per list. Image and document URLs are a fixed base path plus a file name taken from the vehicle.
 * The edit menu item forwards the same vehicle to CreateUpdateCarActivity with type 2 and closes
 * this screen.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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
import app.model.DocumentImage;
import app.model.Vehicle;

import java.util.ArrayList;

public class CarProfileActivity extends AppCompatActivity {

    /**
     * Each RecyclerView pairs with the adapter and image list of the same prefix below.
     */
    private RecyclerView rcImageList, rtoImageList;
    private RecyclerView permitImageList, fitnessImageList, insuranceImageList;
    private RecyclerView nocImageList, authPermitImageList, pucImageList;

    private DocumentAdapter rcAdapter, rtoAdapter;
    private DocumentAdapter permitAdapter, fitnessAdapter, insuranceAdapter;
    private DocumentAdapter nocAdapter, authPermitAdapter, pucAdapter;

    ImageView iv_owner_profile, iv_vehicle_profile_image, iv_vehicle_rc, iv_vehicle_permit, iv_vehicle_insurance,
            iv_vehicle_fitness_certificate, iv_rto_tax_receipt_image, iv_vehicle_noc, iv_vehicle_authorization_image_display;
    TextView tv_vehicle_segment, tv_vehicle_model, tv_vehicle_seat_count, tv_fuel_type,
            tv_vehicle_luggage_limit, tv_vehicle_regi_no, tv_tv_vehicle_regi_date, tv_vehicle_chasis_number,
            tv_vehicle_engine_number, tv_vehicle_permit_expiry_date, tv_vehicle_insurance_expiry_date, tv_vehicle_fitness_certificate_expiry_date,
            tv_vehicle_ap_expiry_date_display, tv_vehicle_puc_expiry_date_display,
            tv_rto_tax_receipt_expiry_date, tv_noc_expiry_date, tv_fuel_tank_capacity, tv_vehicle_address, tv_owner_name;

    private Vehicle vehicle;

    private int type = 0;

    /**
     * These start empty but are replaced in bindVehicleData by the vehicle's own lists before any
     * adapter is created.
     */
    private ArrayList<DocumentImage> rcImages = new ArrayList<>();
    private ArrayList<DocumentImage> rtoImages = new ArrayList<>();
    private ArrayList<DocumentImage> permitImages = new ArrayList<>();
    private ArrayList<DocumentImage> fitnessImages = new ArrayList<>();
    private ArrayList<DocumentImage> insuranceImages = new ArrayList<>();
    private ArrayList<DocumentImage> nocImages = new ArrayList<>();
    private ArrayList<DocumentImage> authPermitImages = new ArrayList<>();
    private ArrayList<DocumentImage> pucImages = new ArrayList<>();

    /**
     * Requires vehicle to be non-null, and onCreate only calls it in that case. Order matters: the
     * document list fields are assigned before setupDocumentLists, so the adapters receive the
     * vehicle's lists rather than the initial empty ones.
     */
    private void bindVehicleData() {

        // The owner image uses loadLogoImage and the vehicle image uses loadImage; both append the
        // stored file name to a fixed folder URL.
        ImageDialogs.loadLogoImage(this,
                "http://rides.example/files/ownerProfile/" + vehicle.getOpProfileImage(), iv_owner_profile);

        ImageDialogs.loadImage(this,
                "http://rides.example/files/vehicleModels/" + vehicle.getVehicleImage(),
                iv_vehicle_profile_image);

        // First and last name are joined by a tab character.
        tv_owner_name.setText(vehicle.getOpFirstName() + "\t" + vehicle.getOpLastName());

        // Concatenating with "" turns each value into text; a null value would show as the word
        // "null".
        tv_vehicle_segment.setText("" + vehicle.getSegmentName());

        tv_vehicle_model.setText("" + vehicle.getVehicleModel());

        tv_vehicle_seat_count.setText("" + vehicle.getSeats());

        tv_vehicle_luggage_limit.setText("" + vehicle.getLuggageLimit());

        tv_vehicle_regi_no.setText("" + vehicle.getRegistrationNo());

        tv_tv_vehicle_regi_date.setText("" + DateFormatter.formatDate(vehicle.getRegistrationDate()));

        tv_vehicle_chasis_number.setText("" + vehicle.getChasisNo());

        tv_vehicle_engine_number.setText("" + vehicle.getEngineNo());

        // The litre suffix follows a tab, so a capacity of 45 shows as 45, a tab, then " Ltr".
        tv_fuel_tank_capacity.setText(vehicle.getFuelTankCapacity() + "\t Ltr");

        tv_fuel_type.setText("" + vehicle.getFtName());

        tv_vehicle_address.setText("" + vehicle.getAddress());


        // RTO tax and NOC expiry are optional: each view keeps its layout text unless the value is
        // non-null and non-empty. The remaining expiry dates are always passed to formatDate.
        if (vehicle.getRtoTaxExpiry() != null && !vehicle.getRtoTaxExpiry().equalsIgnoreCase("")) {
            tv_rto_tax_receipt_expiry_date.setText("" + DateFormatter.formatDate(vehicle.getRtoTaxExpiry()));
        }

        if (vehicle.getNocExpiry() != null && !vehicle.getNocExpiry().equalsIgnoreCase("")) {
            tv_noc_expiry_date.setText("" + DateFormatter.formatDate(vehicle.getNocExpiry()));
        }

        tv_vehicle_permit_expiry_date.setText("" + DateFormatter.formatDate(vehicle.getPermitExpiry()));

        tv_vehicle_insurance_expiry_date.setText("" + DateFormatter.formatDate(vehicle.getInsuranceExpiry()));

        tv_vehicle_fitness_certificate_expiry_date.setText("" + DateFormatter.formatDate(vehicle.getFitnessExpiry()));

        tv_vehicle_ap_expiry_date_display.setText("" + DateFormatter.formatDate(vehicle.getApExpiry()));

        tv_vehicle_puc_expiry_date_display.setText("" + DateFormatter.formatDate(vehicle.getPucExpiry()));

        this.rcImages = vehicle.getRcDocs();
        this.rtoImages = vehicle.getRtoTaxReceipts();
        this.permitImages = vehicle.getPermitDocs();
        this.insuranceImages = vehicle.getInsuranceDocs();
        this.fitnessImages = vehicle.getFitnessDocs();
        this.authPermitImages = vehicle.getApDocs();
        this.pucImages = vehicle.getPucDocs();
        this.nocImages = vehicle.getNocDocs();

        // Called after the eight assignments above so each adapter gets the vehicle's list.
        setupDocumentLists();

        // size() is called on each of these lists, so each getter used here must return a non-null
        // list.
        Log.d("my_tag", "RC_IMAGE_DATA       : " + vehicle.getRcDocs().size());
        Log.d("my_tag", "PERMIT_IMAGE_DATA   : " + vehicle.getRtoTaxReceipts().size());
        Log.d("my_tag", "PERMIT_IMAGE_DATA   : " + vehicle.getPermitDocs().size());
        Log.d("my_tag", "INSURANCE_IMAGE_DATA: " + vehicle.getInsuranceDocs().size());
        Log.d("my_tag", "FITNESS_IMAGE_DATA  : " + vehicle.getFitnessDocs().size());
        Log.d("my_tag", "getVehicleDocAuthPermit  : " + vehicle.getApDocs().size());
        Log.d("my_tag", "getVehicleDocPUC  : " + vehicle.getPucDocs().size());

    }

    /**
     * Creates eight horizontal lists, each with a DocumentAdapter given this activity, a numeric
     * code, the documents folder URL, its image list and true. In the order below, the codes are
     * 1, 6, 3, 5, 2, 20, 20 and 4; the authorization permit and PUC lists both pass 20.
     */
    private void setupDocumentLists() {

        rcImageList = findViewById(R.id.rv_vehicle_rc_image);
        rcImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcAdapter = new DocumentAdapter(this, 1, "http://rides.example/files/carDocuments/", rcImages, true);
        rcImageList.setAdapter(rcAdapter);


        rtoImageList = findViewById(R.id.rv_rto_tax_receipt_image);
        rtoImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rtoAdapter = new DocumentAdapter(this, 6, "http://rides.example/files/carDocuments/", rtoImages, true);
        rtoImageList.setAdapter(rtoAdapter);


        permitImageList = findViewById(R.id.rv_vehicle_permit_image);
        permitImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        permitAdapter = new DocumentAdapter(this, 3, "http://rides.example/files/carDocuments/", permitImages, true);
        permitImageList.setAdapter(permitAdapter);

        fitnessImageList = findViewById(R.id.rv_vehicle_fitness_image);
        fitnessImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fitnessAdapter = new DocumentAdapter(this, 5, "http://rides.example/files/carDocuments/", fitnessImages, true);
        fitnessImageList.setAdapter(fitnessAdapter);


        insuranceImageList = findViewById(R.id.rv_vehicle_insurance_image);
        insuranceImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        insuranceAdapter = new DocumentAdapter(this, 2, "http://rides.example/files/carDocuments/", insuranceImages, true);
        insuranceImageList.setAdapter(insuranceAdapter);

        authPermitImageList = findViewById(R.id.rv_vehicle_authorization_permit_display);
        authPermitImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        authPermitAdapter = new DocumentAdapter(this, 20, "http://rides.example/files/carDocuments/", authPermitImages, true);
        authPermitImageList.setAdapter(authPermitAdapter);

        pucImageList = findViewById(R.id.rv_vehicle_puc_display);
        pucImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pucAdapter = new DocumentAdapter(this, 20, "http://rides.example/files/carDocuments/", pucImages, true);
        pucImageList.setAdapter(pucAdapter);

        nocImageList = findViewById(R.id.rv_vehicle_noc_image);
        nocImageList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        nocAdapter = new DocumentAdapter(this, 4, "http://rides.example/files/carDocuments/", nocImages, true);
        nocImageList.setAdapter(nocAdapter);


    }

    /**
     * The title is a fixed string, and the up arrow is handled by the home case in
     * onOptionsItemSelected.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Car Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }



    /**
     * Opens a dialog for the first authorization-permit document, using the documents folder plus
     * DocumentImage.firstFileName of that list. The other document methods below follow the same
     * pattern with their own lists.
     */
    public void iv_vehicle_ap() {
        ImageDialogs.showDocumentDialog(this,
                "http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getApDocs()));
    }

    public void iv_vehicle_fitness_certificate() {
        ImageDialogs.showDocumentDialog(this,
                "http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getFitnessDocs()));
    }

    public void iv_vehicle_insurance() {
        ImageDialogs.showDocumentDialog(this,
                "http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getInsuranceDocs()));

        // Logs the exact URL that was passed to the dialog.
        Log.d("InsuranceCarImage","iv_vehicle_insurance: "+"http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getInsuranceDocs()));
    }

    public void iv_vehicle_noc() {
        ImageDialogs.showDocumentDialog(this,
                "http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getNocDocs()));
    }

    public void iv_vehicle_permit() {
        ImageDialogs.showDocumentDialog(this,
                "http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getPermitDocs()));
    }

    /**
     * Uses the vehicle-models folder rather than the documents folder, and passes the registration
     * number along with the URL.
     */
    public void iv_vehicle_profile_image() {
        ImageDialogs.showProfileDialog(this,
                "http://rides.example/files/vehicleModels/" + vehicle.getVehicleImage(), vehicle.getRegistrationNo());
    }

    public void iv_vehicle_puc() {
        ImageDialogs.showDocumentDialog(this,
                "http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getPucDocs()));
    }

    public void iv_vehicle_rc() {
        ImageDialogs.showDocumentDialog(this,
                "http://rides.example/files/carDocuments/" + DocumentImage.firstFileName(vehicle.getRcDocs()));
    }

    /**
     * Without extras or a vehicle, the views keep their layout defaults and no document lists are
     * created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_profile);

        ButterKnife.bind(this);

        setupToolbar();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            type = bundle.getInt("type");
            // The vehicle must have been put as a Parcelable under "pojo"; getParcelable returns
            // null when the key is absent.
            vehicle = bundle.getParcelable("pojo");

            if (vehicle != null) {
                bindVehicleData();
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
            // Sends the same vehicle with type 2, whereas CarListActivity's add button sends type
            // 1 with no vehicle. finish() takes this profile off the back stack, so leaving the
            // editor does not return here.
            case R.id.edit:
                Bundle args = new Bundle();
                Intent intent = new Intent(CarProfileActivity.this, CreateUpdateCarActivity.class);

                args.putParcelable("pojo", vehicle);
                args.putInt("type", 2);
                intent.putExtras(args);

                startActivity(intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
