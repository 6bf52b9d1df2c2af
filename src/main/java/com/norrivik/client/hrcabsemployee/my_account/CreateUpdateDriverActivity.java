/*
 * Collects a driver's identity, licence, verification and address details and posts them, with the
 * picked documents, as one multipart request. onCreate wires the two checkboxes, reads the launch
 * type, and fills the form from a Driver or an owner. The owner list, a location dialog, a gender
 * list, date pickers and image picks then feed ownerId, the state, city and taluka ids, the shown
 * dates and the images map, mostly through listener classes given this activity. callSubmit
 * validates the form, trims the text fields, converts the shown dates to server form, and hands
 * the reply to DriverSubmitCallback.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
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

import app.model.Driver;
import app.model.Operator;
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
 * The driver form: "type" 1 creates a driver (owner picked from the owner list), 2 edits the
 * "pojo" Driver, 4 adds a driver for the "op_pojo" Operator. Images go with the fields in one
 * multipart request.
 */
public class CreateUpdateDriverActivity extends BasePermissionActivity {
    /**
     * Outside the image codes 1 to 7, so onActivityResult can tell an owner pick apart.
     */
    private static final int PICK_OWNER = 10;
    /**
     * Image codes index IMAGE_PARTS and the view and name arrays at code minus 1, so PICK_LICENCE
     * 4 reads slot 3. Codes 2 and 3 share prof_aadhar_image, so picking both sends two parts under
     * that name.
     */
    private static final int PICK_PROFILE = 1, PICK_ADHAR = 2, PICK_ADHAR_NEW = 3, PICK_LICENCE = 4,
            PICK_POLICE_VERIFICATION = 5, PICK_PRESENT_ADDRESS = 6, PICK_PERMANENT_ADDRESS = 7;
    /** The multipart names of the images, by pick request code. */
    private static final String[] IMAGE_PARTS = {"prof_pic", "prof_aadhar_image", "prof_aadhar_image",
            "prof_tr_licence_image", "police_verification_doc_image", "prof_addressproof_cur_image",
            "prof_addressproof_per_image"};

    ImageView iv_driver_profile, iv_owner_profile, iv_adhar_card_doc, iv_present_address_doc,
            iv_permanent_address_doc, iv_driving_licence_image, iv_driver_adhar_image, iv_police_verification_image;
    TextView tv_owner_name, tv_driver_dob, tv_prof_police_verification_expiry_date, tv_driving_licence_expiry_date,
            tv_select_adhar_card_image, tv_select_driving_licence_image, tv_select_adhar_image,
            tv_select_police_verification_image, tv_driving_licence_image_name, tv_police_verification_image_name,
            tv_select_owner, tv_select_city, tv_taluka_name, tv_city_name, tv_state_name;
    EditText edt_driver_first_name, edt_driver_last_name, edt_driver_mobile, edt_driver_email,
            edt_adhar_card_number, edt_pan_card_number, edt_driving_licence_number, edt_driver_badge_number,
            edt_driver_profile_city_name, edt_present_address, edt_permanent_address, edt_pin_code, edt_driver_gender;
    CheckBox checkbox_same_as, checkbox_owner_as_driver;

    /** 1 creates, 2 updates. */
    int requestType = 1;
    /**
     * Set only when requestType is 2, and fillForm and callSubmit read it only then.
     */
    Driver driver;
    /**
     * The chosen owner's reg_id, sent as prof_owner_id.
     */
    String ownerId = "";
    /**
     * Shown by callSubmit. Lookups use dialogs of their own.
     */
    ProgressDialog progressDialog;
    boolean isSameAddress;
    /**
     * Seeded from the driver's dob in edit mode. callSubmit sends the shown DOB text, not this
     * field.
     */
    String selectedDate = "";
    /**
     * Ids sent as prof_state, prof_city and op_taluka exactly as held. They stay empty until
     * fillForm or code given this activity sets them.
     */
    String selectedState = "", selectedCity = "", selectedTaluka = "";
    /**
     * Passed both to the dialog's item list and to DriverGenderDialogListener.
     */
    final CharSequence[] genderChoices = {"Male", "Female"};
    /**
     * Lookup lists for the location dialog. They belong to this activity, which its listeners and
     * DriverLocationResponseCallback receive.
     */
    List<String> stateIds = new ArrayList<>(), stateNames = new ArrayList<>();
    List<String> cityIds = new ArrayList<>(), cityNames = new ArrayList<>();
    List<String> talukaIds = new ArrayList<>(), talukaNames = new ArrayList<>();
    ArrayAdapter<String> stateAdapter, cityAdapter, talukaAdapter;
    Spinner stateSpinner, citySpinner, talukaSpinner;
    /**
     * Maps a pick code to a path. A repeat pick of a code replaces its path, and the parts go out
     * in HashMap order.
     */
    private final Map<Integer, String> images = new HashMap<>();

    /**
     * Retrofit interface created on each call, with a form-encoded location lookup and a multipart
     * save.
     */
    public interface DriverFormApi {
        @FormUrlEncoded
        @POST("/getStateCityList")
        Call<ResponseBody> getStateCityList(@Field("sToken") String sToken, @Field("state_id") String stateId,
                                            @Field("type") String type, @Field("city_id") String cityId);

        @Multipart
        @POST("/saveDriver")
        Call<ResponseBody> saveDriver(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> images);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_update_driver);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        checkbox_same_as.setOnCheckedChangeListener(new DriverSameAddressListener(this));
        checkbox_owner_as_driver.setOnCheckedChangeListener(new DriverCheckedChangeListener(this));

        Bundle extras = getIntent().getExtras();
        // No extras give type 1, and a missing type key gives 0; both open the create form.
        int type = extras == null ? 1 : extras.getInt("type");
        if (type == 2) {
            requestType = 2;
            // Must be a Driver, because fillForm reads it at once.
            driver = extras.getParcelable("pojo");
            fillForm();
        } else if (type == 4) {
            showOwner(extras.getParcelable("op_pojo"));
        }
        // The title follows requestType, so it is set only after the extras are read.
        getSupportActionBar().setTitle(requestType == 2 ? R.string.edit_driver : R.string.add_driver);
    }

    private void fillForm() {
        // Ids and names are copied so an untouched edit resubmits them.
        ownerId = driver.getOwnerId();
        tv_owner_name.setText(driver.getOpFirstName() + "\t" + driver.getOpLastName());
        ImageDialogs.loadLogoImage(this, "http://backend.example/files/ownerProfile/" + driver.getOpProfileImage(), iv_owner_profile);
        ImageDialogs.loadLogoImage(this, "http://backend.example/files/driverProfile/" + driver.getPic(), iv_driver_profile);
        edt_driver_first_name.setText(driver.getFirstName());
        edt_driver_last_name.setText(driver.getLastName());
        edt_driver_mobile.setText(driver.getRegMobile());
        edt_driver_email.setText(driver.getRegEmail());
        edt_driver_gender.setText(driver.getGender());
        // The empty-string prefix turns the dob into text before it is stored.
        selectedDate = "" + driver.getDob();
        tv_driver_dob.setText(DateFormatter.formatDate(driver.getDob()));
        edt_adhar_card_number.setText(driver.getAadhar());
        edt_pan_card_number.setText(driver.getPanNumber());
        edt_driving_licence_number.setText(driver.getLicenceNo());
        tv_driving_licence_expiry_date.setText(DateFormatter.formatDate(driver.getLicenceExpiry()));
        tv_prof_police_verification_expiry_date.setText(DateFormatter.formatDate(driver.getPoliceVerificationExpiry()));
        edt_driver_badge_number.setText(driver.getBadgeNumber());
        edt_present_address.setText(driver.getPresentAddress());
        edt_permanent_address.setText(driver.getPermanentAddress());
        edt_pin_code.setText(driver.getPincode());
        edt_driver_profile_city_name.setText(driver.getOpTown());
        // State and city ids become text through the empty-string prefix, while a null taluka
        // becomes an empty string.
        selectedState = "" + driver.getState();
        selectedCity = "" + driver.getCity();
        selectedTaluka = driver.getOpTaluka() == null ? "" : driver.getOpTaluka();
        tv_state_name.setText(driver.getStateName());
        tv_city_name.setText(driver.getCityName());
        tv_taluka_name.setText(driver.getTalukaName());
    }

    private void showOwner(Operator owner) {
        // Shared by launch type 4 and the owner pick result. A null owner throws here.
        ownerId = owner.getRegId();
        tv_owner_name.setText(owner.getFirstName() + "\t" + owner.getLastName());
        ImageDialogs.loadLogoImage(this, "http://backend.example/files/ownerProfile/" + owner.getProfileImage(), iv_owner_profile);
    }

    public void getOwnerList() {
        startActivityForResult(new Intent(this, OwnerListActivity.class).putExtra("type", 3), PICK_OWNER);
    }

    /**
     * stateId "0" with type "0" asks for the states, a state with type "1" for its cities, and a
     * cityId other than "0" for that city's talukas.
     */
    void fetchDriverLocations(String stateId, String type, String cityId) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();
        // A non-zero cityId means a taluka lookup, which the callback is told is type 2 while the
        // request still carries the given type. Arguments 12, 1, 0 pass type 1 on; arguments 12,
        // 1, 34 pass 2.
        String lookupType = cityId.equals("0") ? type : "2";
        ApiFactory.createRetrofit("http://backend.example").create(DriverFormApi.class)
                .getStateCityList("" + PrefsHelper.getPreference(this, "sToken"), stateId, type, cityId)
                .enqueue(new DriverLocationResponseCallback(this, dialog, lookupType));
    }

    public void getCitySpinnerDialog() {
        Dialog dialog = new Dialog(this, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_select_city);
        // Not cancelable, so only the OK and cancel buttons close it.
        dialog.setCancelable(false);
        stateSpinner = dialog.findViewById(R.id.sp_select_state);
        citySpinner = dialog.findViewById(R.id.sp_select_city);
        talukaSpinner = dialog.findViewById(R.id.sp_select_taluka);
        stateSpinner.setOnItemSelectedListener(new DriverStateSelectedListener(this));
        citySpinner.setOnItemSelectedListener(new DriverCitySelectedListener(this));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new DriverLocationConfirmListener(this, dialog));
        dialog.findViewById(R.id.btn_cancle).setOnClickListener(new DriverDialogDismissListener(this, dialog));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window is full width and full height and anchored to the bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        // States are requested only once the dialog is showing.
        fetchDriverLocations("0", "0", "0");
    }

    public void getGender() {
        showGenderDialog(genderChoices);
    }

    void showGenderDialog(CharSequence[] choices) {
        // The same choices array feeds both the list and the listener.
        new AlertDialog.Builder(this).setTitle(R.string.gender).setItems(choices, new DriverGenderDialogListener(this, choices)).show();
    }

    /** Empties the driver's own details, as when "owner as driver" is unchecked. */
    void clearDriverFields() {
        edt_driver_first_name.setText("");
        edt_driver_last_name.setText("");
        edt_driver_mobile.setText("");
        edt_driver_email.setText("");
        edt_driver_gender.setText("");
    }

    private void pickDate(DatePickerDialog.OnDateSetListener listener) {
        // Pickers open on today's date. The DOB uses DriverDateStoreListener and the two expiry
        // dates use DriverDatePickerListener.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, listener, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void getDOB() {
        pickDate(new DriverDateStoreListener(this, tv_driver_dob));
    }

    public void getPoliceVerificationExpDate() {
        pickDate(new DriverDatePickerListener(this, tv_prof_police_verification_expiry_date));
    }

    public void getLicenceExpDate() {
        pickDate(new DriverDatePickerListener(this, tv_driving_licence_expiry_date));
    }

    /**
     * Each image getter passes its code to pickImage, and the code comes back as requestCode in
     * onActivityResult.
     */
    public void getProfileImage() {
        pickImage(PICK_PROFILE);
    }

    public void getAdharImage() {
        pickImage(PICK_ADHAR);
    }

    public void getAdharImageNew() {
        pickImage(PICK_ADHAR_NEW);
    }

    public void getLicenceImage() {
        pickImage(PICK_LICENCE);
    }

    public void getPVDOC() {
        pickImage(PICK_POLICE_VERIFICATION);
    }

    public void getPresentAddImage() {
        pickImage(PICK_PRESENT_ADDRESS);
    }

    public void getPermanentAddressImage() {
        pickImage(PICK_PERMANENT_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PICK_OWNER) {
            showOwner(data.getParcelableExtra("pojo"));
            return;
        }
        ImageView[] views = {iv_driver_profile, iv_adhar_card_doc, iv_driver_adhar_image, iv_driving_licence_image,
                iv_police_verification_image, iv_present_address_doc, iv_permanent_address_doc};
        // Only the licence and police-verification picks, codes 4 and 5, show a file name; the
        // other slots hold null.
        TextView[] names = {null, null, null, tv_driving_licence_image_name, tv_police_verification_image_name, null, null};
        // Codes outside 1 to 7 belong to other requests and are ignored before indexing.
        if (requestCode < PICK_PROFILE || requestCode > PICK_PERMANENT_ADDRESS) return;
        // keepPickedImage is given the code's view and returns the path, or null, in which case
        // nothing is kept.
        String path = keepPickedImage(data, views[requestCode - 1]);
        if (path == null) return;
        images.put(requestCode, path);
        if (names[requestCode - 1] != null) {
            // The picked URI's last path segment is shown as the name, so code 4 writes
            // tv_driving_licence_image_name.
            names[requestCode - 1].setText(data.getData().getLastPathSegment());
        }
    }

    private boolean validateForm() {
        // &= lets every check run even after one fails.
        boolean valid = Validator.validateTextViewRequired(tv_owner_name);
        valid &= Validator.validateEditTextRequired(edt_driver_first_name);
        valid &= Validator.validateEditTextRequired(edt_driver_last_name);
        // The mobile number goes through validateTenDigits instead of a plain required check.
        valid &= Validator.validateTenDigits(edt_driver_mobile);
        valid &= Validator.validateEditTextRequired(edt_driving_licence_number);
        // The city is checked through its shown name, not through the selectedCity id.
        valid &= Validator.validateTextViewRequired(tv_city_name);
        return valid;
    }

    public void callSubmit() {
        if (!validateForm()) return;
        Map<String, RequestBody> fields = new HashMap<>();
        // prof_reg_id is the only field added for updates.
        if (requestType == 2) put(fields, "prof_reg_id", driver.getProfRegId());
        put(fields, "sToken", "" + PrefsHelper.getPreference(this, "sToken"));
        // The logged-in user's reg_id goes as prof_emp_id.
        put(fields, "prof_emp_id", "" + PrefsHelper.getPreference(this, "reg_id"));
        put(fields, "prof_owner_id", ownerId);
        // EditText arguments pick the overload that trims; String arguments are sent untouched.
        put(fields, "prof_first_name", edt_driver_first_name);
        put(fields, "prof_last_name", edt_driver_last_name);
        put(fields, "reg_mobile", edt_driver_mobile);
        put(fields, "reg_email", edt_driver_email);
        put(fields, "prof_gender", edt_driver_gender);
        // Shown dates are converted back to server form. The DOB uses the view text, not
        // selectedDate.
        put(fields, "prof_dob", DateFormatter.toServerDate(tv_driver_dob.getText().toString()));
        put(fields, "prof_aadhar", edt_adhar_card_number);
        put(fields, "prof_pan_number", edt_pan_card_number);
        put(fields, "prof_driving_tr_licence_no", edt_driving_licence_number);
        put(fields, "prof_driving_licence_expiry_date", DateFormatter.toServerDate(tv_driving_licence_expiry_date.getText().toString()));
        put(fields, "prof_police_verification_expiry_date", DateFormatter.toServerDate(tv_prof_police_verification_expiry_date.getText().toString()));
        put(fields, "prof_badge_number", edt_driver_badge_number);
        put(fields, "prof_present_address", edt_present_address);
        put(fields, "prof_permanent_address", edt_permanent_address);
        put(fields, "prof_pincode", edt_pin_code);
        put(fields, "op_town", edt_driver_profile_city_name);
        put(fields, "prof_state", selectedState);
        put(fields, "prof_city", selectedCity);
        put(fields, "op_taluka", selectedTaluka);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // One file part per stored image. Codes 2 and 3 each holding a path give two
        // prof_aadhar_image parts.
        for (Map.Entry<Integer, String> image : images.entrySet()) {
            parts.add(ApiFactory.createFilePart(IMAGE_PARTS[image.getKey() - 1], image.getValue()));
        }
        // Shown just before the call, and DriverSubmitCallback receives this activity.
        progressDialog.show();
        ApiFactory.createRetrofit("http://backend.example").create(DriverFormApi.class)
                .saveDriver(fields, parts).enqueue(new DriverSubmitCallback(this));
    }

    private static void put(Map<String, RequestBody> fields, String name, EditText field) {
        // Trimming drops leading and trailing spaces, so a blank field sends an empty string.
        put(fields, name, field.getText().toString().trim());
    }

    private static void put(Map<String, RequestBody> fields, String name, String value) {
        fields.put(name, ApiFactory.createTextBody(value));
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
