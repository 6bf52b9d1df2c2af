/*
 * Shared base for the owner and vendor forms. showForm sets up the screen and, on an edit, copies
 * the passed Operator into the fields. The other methods give subclasses a location dialog, a
 * location list request, validation and the pieces of a multipart request. Picked document images
 * go from pickImage through onActivityResult into a map keyed by request code, and imageParts
 * later turns that map into upload parts. Place names are only shown in TextViews, and the state,
 * city and taluka ids reach the request only as arguments to formFields.
 */
package com.norrivik.client.hrcabsemployee.my_account;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Operator;
import butterknife.ButterKnife;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * What the owner and vendor forms share: personal, address and bank fields, the state, city and
 * taluka dialog, and document images picked through BasePermissionActivity. "type" 2 edits the
 * "pojo" Operator; anything else creates one.
 */
abstract class OperatorFormActivity extends BasePermissionActivity {
    /**
     * Request codes run from 1 to 6. Each code minus one indexes IMAGE_PARTS and the view and
     * label arrays in onActivityResult, so all four orders must agree; for example PICK_PAN 3 maps
     * to IMAGE_PARTS[2], op_pan_card_image.
     */
    private static final int PICK_PROFILE = 1, PICK_ADHAR = 2, PICK_PAN = 3, PICK_PRESENT_ADDRESS = 4,
            PICK_PERMANENT_ADDRESS = 5, PICK_BANK = 6;
    /** The multipart names of the images, by pick request code. */
    private static final String[] IMAGE_PARTS = {"op_profile_image", "op_adhar_card_image", "op_pan_card_image",
            "op_present_address_image", "op_permanent_address_image", "op_doc_bank_image"};

    ImageView iv_owner_profile, iv_adhar_card_doc, iv_pan_card_doc, iv_present_address_doc,
            iv_permanent_address_doc, iv_bank_doc;
    EditText edt_owner_first_name, edt_owner_last_name, edt_owner_profile_mobile, edt_owner_profile_email,
            edt_owner_profile_adhar_number, edt_owner_profile_pan_number, edt_owner_gender, edt_present_address,
            edt_permanent_address, edt_pin_code, edt_acc_name, edt_acc_number, edt_conf_acc_number, edt_ifsc_code,
            edt_bank_name, edt_branch_name, edt_owner_profile_city_name;
    CheckBox checkbox_same_as;
    TextView tv_owner_profile_dob, tv_edit_profile_aadhar_name, tv_select_adhar_card_image,
            tv_edit_profile_pan_name, tv_select_pan_card_image, tv_edit_profile_present_address_name,
            tv_select_present_add_image, tv_edit_profile_permrnt_address_name, tv_select_permanent_add_image,
            tv_submit, tv_select_city, tv_taluka_name, tv_city_name, tv_state_name;

    /** The Operator being edited; null on a new one. */
    Operator operator;
    /**
     * Made in showForm with the loading message but not shown there; showLoading builds its own
     * separate dialog.
     */
    ProgressDialog progressDialog;
    boolean isSameAddress;
    /**
     * Each pair is parallel: position i of an ids list and of its names list describe the same
     * place, so a spinner position can look up the id to send.
     */
    List<String> stateIds = new ArrayList<>(), stateNames = new ArrayList<>();
    List<String> cityIds = new ArrayList<>(), cityNames = new ArrayList<>();
    List<String> talukaIds = new ArrayList<>(), talukaNames = new ArrayList<>();
    ArrayAdapter<String> stateAdapter, cityAdapter, talukaAdapter;
    /**
     * Reassigned every time locationDialog builds a dialog, so they point at the spinners of the
     * latest one.
     */
    Spinner stateSpinner, citySpinner, talukaSpinner;
    /** Picked image paths by request code. */
    private final Map<Integer, String> images = new HashMap<>();

    /**
     * Form-encoded POST whose reply body is left raw for the caller to parse; locationRequest sets
     * out what the ids mean.
     */
    public interface LocationApi {
        @FormUrlEncoded
        @POST("/getStateCityList")
        Call<ResponseBody> getStateCityList(@Field("sToken") String sToken, @Field("state_id") String stateId,
                                            @Field("type") String type, @Field("city_id") String cityId);
    }

    /**
     * Shows the form's layout and, for "type" 2, its Operator; returns whether it edits one.
     */
    boolean showForm(int layout) {
        // The layout must be set before ButterKnife.bind and findViewById, which look up views in
        // it.
        setContentView(layout);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        Bundle extras = getIntent().getExtras();
        // No extras, or any type other than 2, means a new operator: operator stays null and the
        // fields stay empty.
        if (extras == null || extras.getInt("type") != 2) return false;
        operator = extras.getParcelable("pojo");
        edt_owner_first_name.setText(operator.getFirstName());
        edt_owner_last_name.setText(operator.getLastName());
        edt_owner_profile_mobile.setText(operator.getMobile());
        edt_owner_profile_email.setText(operator.getEmail());
        edt_owner_profile_adhar_number.setText(operator.getAdharCardNumber());
        edt_owner_profile_pan_number.setText(operator.getPanCardNumber());
        edt_owner_gender.setText(operator.getGender());
        edt_present_address.setText(operator.getPresentAddress());
        edt_permanent_address.setText(operator.getPermanentAddress());
        edt_pin_code.setText(operator.getPincode());
        edt_owner_profile_city_name.setText(operator.getTown());
        edt_acc_name.setText(operator.getAccountName());
        edt_acc_number.setText(operator.getAccountNumber());
        // The confirm field gets the same number, so validateForm's match check passes until the
        // user edits one of the two.
        edt_conf_acc_number.setText(operator.getAccountNumber());
        edt_ifsc_code.setText(operator.getIfscCode());
        edt_bank_name.setText(operator.getBankName());
        edt_branch_name.setText(operator.getBranch());
        // The server date is turned into dd-MM-yyyy for display, and formFields turns it back with
        // toServerDate.
        tv_owner_profile_dob.setText(DateFormatter.formatDate(operator.getDob()));
        tv_state_name.setText(operator.getStateName());
        tv_city_name.setText(operator.getCityName());
        tv_taluka_name.setText(operator.getTalukaName());
        ImageDialogs.loadLogoImage(this, "http://fleet.example/files/ownerProfile/" + operator.getProfileImage(), iv_owner_profile);
        return true;
    }

    /**
     * The request for a location list: stateId "0" with type "0" asks for the states, a state with
     * type "1" for its cities, and a cityId other than "0" for that city's talukas.
     */
    Call<ResponseBody> locationRequest(String stateId, String type, String cityId) {
        // A fresh Retrofit service is built on each call, and the stored session token is sent
        // with the three ids. The caller enqueues or executes the returned Call.
        return ApiFactory.createRetrofit("http://fleet.example").create(LocationApi.class)
                .getStateCityList("" + PrefsHelper.getPreference(this, "sToken"), stateId, type, cityId);
    }

    ProgressDialog showLoading() {
        // A new dialog on each call, already showing; the caller keeps the returned reference and
        // must dismiss it.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();
        return dialog;
    }

    /** The state, city and taluka dialog, its spinners found; the caller wires it and shows it. */
    Dialog locationDialog() {
        Dialog dialog = new Dialog(this, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_select_city);
        // Back presses won't cancel it, so it closes only through code the caller wires.
        dialog.setCancelable(false);
        stateSpinner = dialog.findViewById(R.id.sp_select_state);
        citySpinner = dialog.findViewById(R.id.sp_select_city);
        talukaSpinner = dialog.findViewById(R.id.sp_select_taluka);
        // Set after setContentView, so the window fills the screen and is anchored at the bottom.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public void getProfileImage() {
        // pickImage comes from BasePermissionActivity; its result returns to onActivityResult with
        // this request code, and the five methods below do the same for their documents.
        pickImage(PICK_PROFILE);
    }

    public void getAdharImage() {
        pickImage(PICK_ADHAR);
    }

    public void getPanCardImage() {
        pickImage(PICK_PAN);
    }

    public void getPresentAddImage() {
        pickImage(PICK_PRESENT_ADDRESS);
    }

    public void getPermanentAddressImage() {
        pickImage(PICK_PERMANENT_ADDRESS);
    }

    public void getBankImage() {
        pickImage(PICK_BANK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves any earlier image for that document in place.
        if (resultCode != RESULT_OK) return;
        ImageView[] views = {iv_owner_profile, iv_adhar_card_doc, iv_pan_card_doc, iv_present_address_doc,
                iv_permanent_address_doc, iv_bank_doc};
        // The profile and bank images have no file-name label, hence the nulls.
        TextView[] names = {null, tv_edit_profile_aadhar_name, tv_edit_profile_pan_name,
                tv_edit_profile_present_address_name, tv_edit_profile_permrnt_address_name, null};
        // Codes outside 1 to 6 would index past the arrays, so any other result is ignored here
        // after super has handled it.
        if (requestCode < PICK_PROFILE || requestCode > PICK_BANK) return;
        // A null path means nothing is recorded and no label changes.
        String path = keepPickedImage(data, views[requestCode - 1]);
        if (path == null) return;
        // Keyed by code, so a second pick of the same document replaces the first, and only one
        // part per document is sent.
        images.put(requestCode, path);
        if (names[requestCode - 1] != null) {
            names[requestCode - 1].setText(data.getData().getLastPathSegment());
        }
    }

    /** Checks the fields every operator needs; each empty or wrong one shows its error. */
    boolean validateForm() {
        // &= does not short-circuit, so every check runs and all wrong fields show their errors at
        // once rather than only the first.
        boolean valid = Validator.validateEditTextRequired(edt_owner_first_name);
        valid &= Validator.validateEditTextRequired(edt_owner_last_name);
        valid &= Validator.validateTenDigits(edt_owner_profile_mobile);
        valid &= Validator.validateEditTextRequired(edt_present_address);
        valid &= Validator.validateTextViewRequired(tv_city_name);
        // Compares untrimmed text while formFields trims, so "123" and "123 " count as different
        // here.
        if (!edt_acc_number.getText().toString().equals(edt_conf_acc_number.getText().toString())) {
            edt_conf_acc_number.setError("Account number not matched");
            valid = false;
        }
        return valid;
    }

    /** The shared fields under their Operator keys, the place ids as chosen. */
    Map<String, RequestBody> formFields(String stateId, String cityId, String talukaId) {
        Map<String, RequestBody> fields = new HashMap<>();
        // Only an edit carries reg_id; a new operator's request has none.
        if (operator != null) put(fields, "reg_id", operator.getRegId());
        put(fields, "sToken", "" + PrefsHelper.getPreference(this, "sToken"));
        // The creator is the signed-in user's own reg_id from preferences, not the operator's.
        put(fields, "op_created_by", "" + PrefsHelper.getPreference(this, "reg_id"));
        put(fields, "op_first_name", edt_owner_first_name);
        put(fields, "op_last_name", edt_owner_last_name);
        put(fields, "reg_mobile", edt_owner_profile_mobile);
        put(fields, "reg_email", edt_owner_profile_email);
        put(fields, "op_adhar_card_number", edt_owner_profile_adhar_number);
        put(fields, "op_pan_card_number", edt_owner_profile_pan_number);
        put(fields, "op_gender", edt_owner_gender);
        // Turns the display form dd-MM-yyyy back into yyyy-MM-dd; text that doesn't parse is sent
        // unchanged.
        put(fields, "op_dob", DateFormatter.toServerDate(tv_owner_profile_dob.getText().toString()));
        put(fields, "op_present_address", edt_present_address);
        put(fields, "op_permanent_address", edt_permanent_address);
        put(fields, "op_pincode", edt_pin_code);
        put(fields, "op_town", edt_owner_profile_city_name);
        put(fields, "op_state", stateId);
        put(fields, "op_city", cityId);
        put(fields, "op_taluka", talukaId);
        put(fields, "op_account_name", edt_acc_name);
        put(fields, "op_account_number", edt_acc_number);
        put(fields, "op_ifsc_code", edt_ifsc_code);
        put(fields, "op_bank_name", edt_bank_name);
        put(fields, "op_branch", edt_branch_name);
        return fields;
    }

    List<MultipartBody.Part> imageParts() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Only images picked on this screen are sent, one part per document. HashMap order is
        // unspecified, so the parts may come in any order, but each is named by its request code;
        // for example, code 6 becomes op_doc_bank_image.
        for (Map.Entry<Integer, String> image : images.entrySet()) {
            parts.add(ApiFactory.createFilePart(IMAGE_PARTS[image.getKey() - 1], image.getValue()));
        }
        return parts;
    }

    static void put(Map<String, RequestBody> fields, String name, EditText field) {
        // Text fields are trimmed before sending; the String overload sends values as given.
        put(fields, name, field.getText().toString().trim());
    }

    static void put(Map<String, RequestBody> fields, String name, String value) {
        fields.put(name, ApiFactory.createTextBody(value));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in showForm, behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
