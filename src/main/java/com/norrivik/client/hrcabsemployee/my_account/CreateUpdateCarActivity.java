/*
 * Collects a car's details, documents and expiry dates and posts them, with the chosen images, as
 * one multipart request. onCreate reads the launch type, fills the form from a Vehicle or an
 * owner, and fetches the segment and fuel lists. The owner list, the brand dialog, the date
 * pickers and the image picks feed ownerId, the brand and model ids, the shown dates and the
 * images map, partly through listener classes that are given this activity. submitData validates
 * the form, converts the shown dates to server form, builds one text part per field and one file
 * part per picked image, and hands the reply to CarSaveCallback.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.BasePermissionActivity;
import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;
import com.norrivik.client.hrcabsemployee.my_library.Validator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.SegmentAdapter;
import app.model.FuelType;
import app.model.Operator;
import app.model.Segment;
import app.model.Vehicle;
import butterknife.ButterKnife;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The car form: "type" 1 creates a car (its owner picked from the owner list), 2 edits the "pojo"
 * Vehicle, 4 adds a car for the "op_pojo" Operator. Brand and model come from a dialog, segment
 * and fuel type from spinners whose row 0 is a placeholder.
 */
public class CreateUpdateCarActivity extends BasePermissionActivity {
    /**
     * Kept outside the image codes 1 to 9, so onActivityResult can tell an owner pick from an
     * image pick.
     */
    private static final int PICK_OWNER = 10;
    /**
     * Image codes start at 1 and follow the order of IMAGE_PARTS and of the views array in
     * onActivityResult, each read at code minus 1. PICK_PERMIT 3 reads slot 2, which is
     * vehicle_doc_permit and iv_vehicle_permit_image.
     */
    private static final int PICK_PROFILE = 1, PICK_RC = 2, PICK_PERMIT = 3, PICK_RTO_TAX = 4, PICK_FITNESS = 5,
            PICK_INSURANCE = 6, PICK_AUTHORIZATION = 7, PICK_PUC = 8, PICK_NOC = 9;
    /** The multipart names of the images, by pick request code. */
    private static final String[] IMAGE_PARTS = {"vehicle_image", "vehicle_doc_rc", "vehicle_doc_permit",
            "vehicle_doc_rto_tax_receipt", "vehicle_doc_fitness_certi", "vehicle_doc_insurance", "vehicle_doc_ap_ids",
            "vehicle_doc_puc_ids", "vehicle_doc_noc"};

    ImageView iv_vehicle_profile_image, iv_owner_profile, iv_vehicle_rc_image, iv_vehicle_permit_image,
            iv_rto_tax_receipt_image, iv_vehicle_fitness_certi_image, iv_vehicle_insurence_image,
            iv_vehicle_authorization_permit_image, iv_vehicle_puc_image, iv_vehicle_noc_image;
    Spinner sp_vehicle_segment, sp_vehicle_fuel_type;
    TextView tv_owner_name, tv_select_owner, tv_select_vehicle_rc_image, tv_select_vehicle_permit_image,
            tv_select_rto_tax_receipt_image, tv_select_vehicle_fitness_certi_image, tv_select_vehicle_insurance_image,
            tv_select_vehicle_noc_image, tv_submit, tv_brand_name;
    EditText edt_vehicle_model, edt_vehicle_seating_capacity, edt_vehicle_registration_no,
            edt_vehicle_registration_date, edt_vehicle_chasis_no, edt_vehicle_engine_no, edt_fuel_tank_capacity,
            edt_vehicle_address, edt_rto_tax_receipt_exp_date, edt_vehicle_permit_exp_date,
            edt_vehicle_fitness_certi_exp_date, edt_vehicle_insurence_exp_date,
            edt_vehicle_authorization_permit_exp_date, edt_vehicle_puc_exp_date, edt_vehicle_luggage_limit,
            edt_noc_exp_date;

    /**
     * True only for launch type 2. It adds vehicle_id to the request and selects the edit title.
     */
    boolean editMode;
    /**
     * Set only in edit mode, and submitData reads it only then.
     */
    Vehicle vehicle;
    /** The chosen owner's reg_id. */
    String ownerId = "";
    /**
     * Shown by submitData and dismissed by CarSaveCallback on both outcomes. Lookups use dialogs
     * of their own instead.
     */
    ProgressDialog progressDialog;
    /**
     * Lists for the brand and model dialog. They belong to this activity, which is handed to the
     * dialog's listeners and to VehicleDataCallback.
     */
    List<String> brandIds = new ArrayList<>(), brandNames = new ArrayList<>();
    List<String> modelIds = new ArrayList<>(), modelNames = new ArrayList<>(), modelImages = new ArrayList<>();
    ArrayAdapter<String> brandAdapter, modelAdapter;
    Spinner brandSpinner, modelSpinner;
    /**
     * Empty unless fillForm or code given this activity sets them. They are sent as brand_id and
     * vehicle_model_id exactly as held.
     */
    String selectedBrandId = "", selectedModelId = "";
    /**
     * submitData reads these at the spinner positions, so each list needs one entry per spinner
     * row, the placeholder row 0 included.
     */
    List<Segment> segments = new ArrayList<>();
    List<FuelType> fuelTypes = new ArrayList<>();
    List<String> fuelTypeNames = new ArrayList<>();
    SegmentAdapter segmentAdapter;
    ArrayAdapter<String> fuelTypeAdapter;
    /**
     * Maps an image pick code to the picked file's path. Picking the same document again replaces
     * its path, so each part name goes out at most once, and HashMap order gives the parts no
     * fixed order.
     */
    private final Map<Integer, String> images = new HashMap<>();

    /**
     * Retrofit interface, built again on each use through ApiFactory.createRetrofit. The
     * form-encoded lookup sends plain fields; the multipart save sends text parts from a map plus
     * a list of file parts.
     */
    public interface CarFormApi {
        @FormUrlEncoded
        @POST("/getVehicleBrandModel")
        Call<ResponseBody> getBrandModels(@Field("sToken") String sToken, @Field("type") String type,
                                          @Field("brand_id") String brandId);

        @POST("/getAllSegmentFuelTripTypes")
        Call<ResponseBody> getSegmentFuelTripTypes();

        @Multipart
        @POST("/saveVehicle")
        Call<ResponseBody> saveVehicle(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> images);
    }

    /**
     * type "0" loads the brands, "1" the models of brandId.
     */
    static void loadModels(CreateUpdateCarActivity activity, String type, String brandId) {
        // Each lookup gets its own dialog, handed to VehicleDataCallback, so it never shares the
        // save dialog.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.show();
        // The same type value goes both into the request and to VehicleDataCallback.
        ApiFactory.createRetrofit("http://fleet-portal.example").create(CarFormApi.class)
                .getBrandModels("" + PrefsHelper.getPreference(activity, "sToken"), type, brandId)
                .enqueue(new VehicleDataCallback(activity, dialog, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_update_car);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));

        Bundle extras = getIntent().getExtras();
        // No extras means type 1. Extras without a type key give 0 from getInt, which also falls
        // through to create mode with an owner still to pick.
        int type = extras == null ? 1 : extras.getInt("type");
        if (type == 2) {
            editMode = true;
            // Must carry a Vehicle, because fillForm dereferences it at once.
            vehicle = extras.getParcelable("pojo");
            fillForm();
        } else if (type == 4) {
            // Type 4 arrives with the owner fixed, so showOwner sets ownerId without going through
            // the owner list.
            showOwner(extras.getParcelable("op_pojo"));
        }
        // Set after the type is read, because editMode decides the title.
        getSupportActionBar().setTitle(editMode ? R.string.edit_car : R.string.add_car);

        // Segments and fuel types load in every mode, under a dialog of their own that
        // CarSegmentResponseCallback receives.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();
        ApiFactory.createRetrofit("http://fleet-portal.example").create(CarFormApi.class)
                .getSegmentFuelTripTypes().enqueue(new CarSegmentResponseCallback(this, dialog));
    }

    private void fillForm() {
        // Owner and ids come from the vehicle, so an untouched edit resubmits the same owner,
        // brand and model.
        ownerId = vehicle.getOwnerId();
        // First and last names are joined by a tab character.
        tv_owner_name.setText(vehicle.getOpFirstName() + "\t" + vehicle.getOpLastName());
        // The owner picture uses loadLogoImage and the vehicle picture uses loadImage. Each URL is
        // a server folder plus the stored file name.
        ImageDialogs.loadLogoImage(this, "http://fleet-portal.example/files/ownerProfile/" + vehicle.getOpProfileImage(), iv_owner_profile);
        ImageDialogs.loadImage(this, "http://fleet-portal.example/files/vehicleModels/" + vehicle.getVehicleImage(), iv_vehicle_profile_image);
        selectedBrandId = vehicle.getBrandId();
        selectedModelId = vehicle.getVehicleModelId();
        tv_brand_name.setText(vehicle.getBrandName());
        edt_vehicle_model.setText(vehicle.getVehicleModel());
        edt_vehicle_seating_capacity.setText(vehicle.getSeats());
        edt_vehicle_luggage_limit.setText(vehicle.getLuggageLimit());
        edt_vehicle_registration_no.setText(vehicle.getRegistrationNo());
        // Dates are shown through formatDate. submitData turns the shown text back with
        // DateFormatter.toServerDate.
        edt_vehicle_registration_date.setText(DateFormatter.formatDate(vehicle.getRegistrationDate()));
        edt_vehicle_chasis_no.setText(vehicle.getChasisNo());
        edt_vehicle_engine_no.setText(vehicle.getEngineNo());
        edt_fuel_tank_capacity.setText(vehicle.getFuelTankCapacity());
        edt_vehicle_address.setText(vehicle.getAddress());
        edt_rto_tax_receipt_exp_date.setText(DateFormatter.formatDate(vehicle.getRtoTaxExpiry()));
        edt_vehicle_permit_exp_date.setText(DateFormatter.formatDate(vehicle.getPermitExpiry()));
        edt_vehicle_fitness_certi_exp_date.setText(DateFormatter.formatDate(vehicle.getFitnessExpiry()));
        edt_vehicle_insurence_exp_date.setText(DateFormatter.formatDate(vehicle.getInsuranceExpiry()));
        edt_vehicle_authorization_permit_exp_date.setText(DateFormatter.formatDate(vehicle.getApExpiry()));
        edt_vehicle_puc_exp_date.setText(DateFormatter.formatDate(vehicle.getPucExpiry()));
        edt_noc_exp_date.setText(DateFormatter.formatDate(vehicle.getNocExpiry()));
    }

    private void showOwner(Operator owner) {
        // Shared by launch type 4 and the owner pick result. A null owner throws here.
        ownerId = owner.getRegId();
        tv_owner_name.setText(owner.getFirstName() + "\t" + owner.getLastName());
        ImageDialogs.loadLogoImage(this, "http://fleet-portal.example/files/ownerProfile/" + owner.getProfileImage(), iv_owner_profile);
    }

    public void getOwnerList() {
        // The result comes back under PICK_OWNER, where the pojo extra is read as the chosen
        // Operator.
        startActivityForResult(new Intent(this, OwnerListActivity.class).putExtra("type", 3), PICK_OWNER);
    }

    public void getBrandModelsDialog() {
        Dialog dialog = new Dialog(this, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_select_brand);
        // Kept in fields so the listeners and VehicleDataCallback, which get this activity, can
        // reach the spinners after the dialog is built.
        brandSpinner = dialog.findViewById(R.id.sp_select_brand);
        modelSpinner = dialog.findViewById(R.id.sp_select_model);
        brandSpinner.setOnItemSelectedListener(new CarItemSelectedListener(this));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new CarModelDialogClickListener(this, dialog));
        dialog.findViewById(R.id.btn_cancle).setOnClickListener(new DialogDismissClickListener(this, dialog));
        // Sized to fill the screen before it is shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        // The brand request goes out only once the dialog is showing.
        loadModels(this, "0", "0");
    }

    private void pickDate(EditText field) {
        // Pickers open on today's date. CarDateSetListener adds 1 to the picker's 0-based month,
        // so March, month 2, is written as 3 before formatDate.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new CarDateSetListener(field), today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The date getters differ only in the field they target. Each value stays display text until
     * submitData converts it.
     */
    public void getVehicleRegDate() {
        pickDate(edt_vehicle_registration_date);
    }

    public void getRTOTaxReceiptExpDate() {
        pickDate(edt_rto_tax_receipt_exp_date);
    }

    public void getPermitExpDate() {
        pickDate(edt_vehicle_permit_exp_date);
    }

    public void getFitnessExpDate() {
        pickDate(edt_vehicle_fitness_certi_exp_date);
    }

    public void getInsuranceExpDate() {
        pickDate(edt_vehicle_insurence_exp_date);
    }

    public void getAPExpDate() {
        pickDate(edt_vehicle_authorization_permit_exp_date);
    }

    public void getPUCExpDate() {
        pickDate(edt_vehicle_puc_exp_date);
    }

    public void getNOCEXPDATE() {
        pickDate(edt_noc_exp_date);
    }

    /**
     * Each image getter passes its code to pickImage. The same code returns to onActivityResult,
     * where it selects the view and the part name.
     */
    public void getProfileImage() {
        pickImage(PICK_PROFILE);
    }

    public void getRCImage() {
        pickImage(PICK_RC);
    }

    public void getPermitImage() {
        pickImage(PICK_PERMIT);
    }

    public void getRTOTaxReceiptImage() {
        pickImage(PICK_RTO_TAX);
    }

    public void getFitnessImage() {
        pickImage(PICK_FITNESS);
    }

    public void getInsuranceImage() {
        pickImage(PICK_INSURANCE);
    }

    public void getAuthorizationImage() {
        pickImage(PICK_AUTHORIZATION);
    }

    public void getPUCImage() {
        pickImage(PICK_PUC);
    }

    public void getNOCImage() {
        pickImage(PICK_NOC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled owner or image pick leaves the form unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PICK_OWNER) {
            showOwner(data.getParcelableExtra("pojo"));
            return;
        }
        // Ordered by pick code, so code 2 maps to views[1], the RC image view.
        ImageView[] views = {iv_vehicle_profile_image, iv_vehicle_rc_image, iv_vehicle_permit_image,
                iv_rto_tax_receipt_image, iv_vehicle_fitness_certi_image, iv_vehicle_insurence_image,
                iv_vehicle_authorization_permit_image, iv_vehicle_puc_image, iv_vehicle_noc_image};
        // Codes outside 1 to 9 belong to other requests and are ignored before any array is
        // indexed.
        if (requestCode < PICK_PROFILE || requestCode > PICK_NOC) return;
        // keepPickedImage is given the target view and returns a path, or null, in which case
        // nothing is stored.
        String path = keepPickedImage(data, views[requestCode - 1]);
        if (path != null) images.put(requestCode, path);
    }

    private boolean validateForm() {
        // Combined with &= rather than &&, so every check still runs after an earlier one fails.
        boolean valid = Validator.validateTextViewRequired(tv_owner_name);
        valid &= Validator.validateTextViewRequired(tv_brand_name);
        valid &= Validator.validateEditTextRequired(edt_vehicle_registration_no);
        // The inner && guards the list: with no segments loaded the spinner check is skipped and
        // the form is invalid, so submitData does not index an empty list.
        valid &= segments.size() > 0 && Validator.validateSpinnerSelected(sp_vehicle_segment);
        valid &= fuelTypes.size() > 0 && Validator.validateSpinnerSelected(sp_vehicle_fuel_type);
        return valid;
    }

    public void submitData() {
        if (!validateForm()) return;
        Map<String, RequestBody> fields = new HashMap<>();
        // vehicle_id is the only field that differs between edit and create.
        if (editMode) put(fields, "vehicle_id", vehicle.getVehicleId());
        put(fields, "sToken", "" + PrefsHelper.getPreference(this, "sToken"));
        // The logged-in user's reg_id goes as emp_id, while owner_id is the owner chosen on the
        // form.
        put(fields, "emp_id", "" + PrefsHelper.getPreference(this, "reg_id"));
        put(fields, "owner_id", ownerId);
        put(fields, "brand_id", selectedBrandId);
        put(fields, "vehicle_model_id", selectedModelId);
        put(fields, "vehicle_model", edt_vehicle_model.getText().toString());
        // The lookup by position ties the request to the spinner row; see the segments field.
        put(fields, "segment_id", segments.get(sp_vehicle_segment.getSelectedItemPosition()).getSegmentId());
        put(fields, "vehicle_fueltype", fuelTypes.get(sp_vehicle_fuel_type.getSelectedItemPosition()).getFtId());
        put(fields, "vehicle_seats", edt_vehicle_seating_capacity.getText().toString());
        put(fields, "vehicle_luggage_limit", edt_vehicle_luggage_limit.getText().toString());
        // Only the registration number is trimmed; the other text fields go as typed.
        put(fields, "vehicle_registrationno", edt_vehicle_registration_no.getText().toString().trim());
        put(fields, "vehicle_chasisno", edt_vehicle_chasis_no.getText().toString());
        put(fields, "vehicle_engineno", edt_vehicle_engine_no.getText().toString());
        put(fields, "vehicle_fueltankcapacity", edt_fuel_tank_capacity.getText().toString());
        put(fields, "vehicle_address", edt_vehicle_address.getText().toString());
        putDate(fields, "vehicle_registrationdate", edt_vehicle_registration_date);
        putDate(fields, "vehicle_doc_rto_tax_receipt_expiry_date", edt_rto_tax_receipt_exp_date);
        putDate(fields, "vehicle_doc_permit_expiry_date", edt_vehicle_permit_exp_date);
        putDate(fields, "vehicle_doc_fitness_certi_expiry_date", edt_vehicle_fitness_certi_exp_date);
        putDate(fields, "vehicle_doc_insurance_expiry_date", edt_vehicle_insurence_exp_date);
        putDate(fields, "vehicle_doc_ap_certi_expiry_date", edt_vehicle_authorization_permit_exp_date);
        putDate(fields, "vehicle_doc_puc_certi_expiry_date", edt_vehicle_puc_exp_date);
        putDate(fields, "vehicle_doc_noc_expiry_date", edt_noc_exp_date);
        // One file part per stored image, named through IMAGE_PARTS. An images map holding code 2
        // and a path gives one vehicle_doc_rc part.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<Integer, String> image : images.entrySet()) {
            parts.add(ApiFactory.createFilePart(IMAGE_PARTS[image.getKey() - 1], image.getValue()));
        }
        // Shown just before the call. CarSaveCallback dismisses it on success and on failure.
        progressDialog.show();
        ApiFactory.createRetrofit("http://fleet-portal.example").create(CarFormApi.class)
                .saveVehicle(fields, parts).enqueue(new CarSaveCallback(this));
    }

    /**
     * Each text field becomes its own text body in the part map.
     */
    private static void put(Map<String, RequestBody> fields, String name, String value) {
        fields.put(name, ApiFactory.createTextBody(value));
    }

    private static void putDate(Map<String, RequestBody> fields, String name, EditText field) {
        // The field's display text is converted by toServerDate before it is sent.
        put(fields, name, DateFormatter.toServerDate(field.getText().toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
