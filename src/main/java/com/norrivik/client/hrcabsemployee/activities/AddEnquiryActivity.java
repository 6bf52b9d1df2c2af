/*
 * Adds or edits a vehicle-owner enquiry and posts every form value to a single addEnquiry
 * endpoint. onCreate reads an int "type" extra. Type 1 sets up add mode; type 2 takes an
 * EnquiryItem from the "pojo" extra and fills the form and its follow-up history; any other value
 * leaves the form blank. A ButterKnife binding fills the view fields and puts listeners on the
 * follow-up date field and the submit button. getUpload runs validateForm before submitEnquiry,
 * and validateForm copies the spinner choices and follow-up date into fields that submitEnquiry
 * then sends, so the two must run in that order.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;
import com.norrivik.client.hrcabsemployee.my_library.Validator;

import app.model.EnquiryItem;
import app.model.FollowUp;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class AddEnquiryActivity extends AppCompatActivity {
    ProgressDialog progressDialog;

    EnquiryItem enquiry;

    /**
     * Resource string arrays in spinner order, used to map saved text back to a spinner position.
     */
    String[] fuelTypes, sources, licenceTypes, enquiryStatuses, orderStatuses;

    /**
     * Values stored by validateForm; an empty string means no choice.
     */
    String fuelType = "", source = "", licenceType = "", enquiryStatus = "", orderStatus = "", followUpDate = "";


    AppCompatButton btn_submit;
    EditText edt_owner_name, edt_owner_mobile, edt_owner_alt_mobile, edt_owner_email, edt_owner_address, edt_vehicle_model, edt_vehicle_name, edt_vehicle_registration_no, edt_followup, edt_followup_date, edt_vehicle_work_text;

    Spinner sp_vehicle_fuel_type, sp_enquiry_source, sp_licence_type, sp_enquiry_status, sp_order_status;

    LinearLayout ll_add_followup, ll_followups_list;

    CardView card_create_followup;

    /**
     * Stays 0 until onCreate reads the type extra. 1 means add and 2 means edit, and the value is
     * sent as the addup field.
     */
    private int requestType = 0;

    /**
     * "0" in add mode, or the existing enquiry's id in edit mode.
     */
    private String enquiryId = "0";
    private String progressMessage = "Uploading please wait...";
    private String titleText = "Enquiry";

    List<FollowUp> followUps = new ArrayList<>();


    /**
     * Matches item against the array without regard to case. The loop never stops early, so the
     * last matching index is selected, and no match leaves the spinner where it was. A null item
     * becomes the text "null". The array must list the same entries in the same order as the
     * spinner's adapter.
     */
    private void selectSpinnerItem(String[] array, Spinner spinner, String item) {
        String select = "" + item;
        for (int i = 0; i < array.length; i++) {
            if (select.equalsIgnoreCase(array[i]))
                spinner.setSelection(i);
        }
    }

    /**
     * Parses the enquiry's follow-up JSON array into followUps, then inflates one row per entry
     * into ll_followups_list. A parse error is swallowed: entries read before it are kept and
     * shown, and a string that is bad from the start shows none. followUps is added to, never
     * cleared, so each call adds rows.
     */
    private void loadFollowUps() {
        String json = enquiry.getFollowUpJson();
        try {
            JSONArray root = new JSONArray(json);
            for (int i = 0; i < root.length(); i++) {
                followUps.add(new FollowUp(root.getJSONObject(i)));

            }
        } catch (JSONException e) {
        }


        int size = followUps.size();
        for (int i = 0; i < size; i++) {
            View layout = LayoutInflater.from(this).inflate(R.layout.layout_follow_up, null);
            TextView followupNumberTV = layout.findViewById(R.id.tv_follup_number);
            TextView followupDateTV = layout.findViewById(R.id.tv_followup_date);
            TextView followupTV = layout.findViewById(R.id.tv_followup);
            followupNumberTV.setText("Follow Up \t\t" + followUps.get(i).getFollowUpNumber());
            followupDateTV.setText("" + followUps.get(i).getFollowUpDate());
            followupTV.setText("" + followUps.get(i).getFollowUpText());
            // Only the row at the last position gets the golden background, for example the third
            // of three.
            if(i == size-1){
                layout.setBackgroundColor(getResources().getColor(R.color.colorGolden));
            }
            ll_followups_list.addView(layout);

        }
    }


    private void setupAddMode() {
        this.enquiryId = "0";
        ll_add_followup.setOnClickListener(new AddEnquiryFollowupClickListener(this));
    }


    /**
     * Fills the form from enquiry. getFollowUpCount must be numeric, because parseInt throws
     * NumberFormatException otherwise. A count of 4 keeps the add-follow-up row visible; 5 or more
     * hides it.
     */
    private void populateEditForm() {
        enquiryId = "" + enquiry.getEnquiryId();
        if (Integer.parseInt(enquiry.getFollowUpCount()) >= 5) {
            ll_add_followup.setVisibility(View.GONE);
        } else {
            ll_add_followup.setVisibility(View.VISIBLE);
        }

        edt_owner_name.setText(enquiry.getOwnerName());
        edt_owner_mobile.setText(enquiry.getOwnerMobile());
        edt_owner_alt_mobile.setText(enquiry.getAlternateMobile());
        edt_owner_email.setText(enquiry.getEmailId());
        edt_owner_address.setText(enquiry.getOwnerAddress());
        edt_vehicle_model.setText(enquiry.getVehicleModel());
        edt_vehicle_name.setText(enquiry.getVehicleName());
        edt_vehicle_registration_no.setText(enquiry.getRegistrationNumber());
        edt_vehicle_work_text.setText(enquiry.getPresentWork());

        // Each saved value is matched by its text against a resource array, so fuelTypes and the
        // other arrays must be loaded before this runs.
        selectSpinnerItem(fuelTypes, sp_vehicle_fuel_type, "" + enquiry.getFuelType());
        selectSpinnerItem(licenceTypes, sp_licence_type, "" + enquiry.getLicenceBadge());
        selectSpinnerItem(sources, sp_enquiry_source, "" + enquiry.getSource());
        selectSpinnerItem(enquiryStatuses, sp_enquiry_status, "" + enquiry.getStatus());
        selectSpinnerItem(orderStatuses, sp_order_status, "" + enquiry.getOrderStatus());
        loadFollowUps();

        ll_add_followup.setOnClickListener(new AddEnquiryFollowupButtonListener(this));
    }

    /**
     * Types 1 and 2 get their own dialog message and title; any other type keeps the Uploading
     * message and the Enquiry title. This method also creates progressDialog, which submitEnquiry
     * shows, so it must run before any submit.
     */
    private void setupToolbar() {
        if (requestType == 1) {
            progressMessage = "Sending Enquiry Please Wait...";
            titleText = "Add Enquiry";
        } else if (requestType == 2) {
            progressMessage = "Updating Enquiry please wait...";
            titleText = "Enquiry Update";
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleText);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(progressMessage);
    }


    public interface AddEnquiryApi {

        @FormUrlEncoded
        @POST("/mobile_app/Enquiry/addEnquiry")
        Call<ResponseBody> postEnquiry(
                @FieldMap Map<String,String> params
        );
    }


    /**
     * Both modes go to the same endpoint and are told apart by addup and enq_id. The
     * spinner-derived values and followUpDate are the ones stored by the latest validateForm call,
     * while text fields are read fresh here. The session token and creator id come from stored
     * preferences; a null preference is sent as the text "null".
     */
    private void submitEnquiry() {
        progressDialog.show();

        AddEnquiryApi service = ApiFactory.createRetrofit("http://backend.example").create(AddEnquiryApi.class);

        Map<String, String> params = new HashMap<>();
        params.put("addup", "" + requestType);
        params.put("enq_id", "" + enquiryId);
        params.put("enq_owner_name", "" + edt_owner_name.getText().toString());
        params.put("enq_owner_mobile", "" + edt_owner_mobile.getText().toString());
        params.put("enq_alternate_mobile", "" + edt_owner_alt_mobile.getText().toString());
        params.put("enq_email_id", "" + edt_owner_email.getText().toString());
        params.put("enq_owner_address", "" + edt_owner_address.getText().toString());
        params.put("enq_vehicle_model", "" + edt_vehicle_model.getText().toString());
        params.put("enq_vehicle_name", "" + edt_vehicle_name.getText().toString());
        params.put("enq_registration_number", "" + edt_vehicle_registration_no.getText().toString());
        params.put("enq_vehicle_fuel_type", "" + fuelType);

        params.put("enq_source", "" + source);
        params.put("enq_present_work", "" + edt_vehicle_work_text.getText().toString());
        params.put("enq_tr_licence_badge", "" + licenceType);
        params.put("enq_status", "" + enquiryStatus);
        params.put("enq_follow_up", "" + edt_followup.getText().toString());
        params.put("enq_follow_up_date", "" + followUpDate);
        params.put("enq_order_status", "" + orderStatus);
        params.put("sToken", "" + PrefsHelper.getPreference(this, "sToken"));
        params.put("created_by", "" + PrefsHelper.getPreference(this, "reg_id"));

        Call<ResponseBody> call = service.postEnquiry(params);
        call.enqueue(new AddEnquiryResponseCallback(this));
    }

    /**
     * Only the name, mobile and enquiry-status checks decide the result, and every check runs even
     * after one fails. The spinner copies below run whatever the result; position 0 counts as no
     * choice and is stored as an empty string.
     */
    private boolean validateForm() {
        boolean valid = true;
        if (!Validator.validateEditTextRequired(edt_owner_name))
            valid = false;
        if (!Validator.validateTenDigits(edt_owner_mobile))
            valid = false;
        if (!Validator.validateSpinnerSelected(sp_enquiry_status))
            valid = false;
        if (sp_vehicle_fuel_type.getSelectedItemPosition() > 0)
            fuelType = sp_vehicle_fuel_type.getSelectedItem().toString();
        else fuelType = "";

        if (sp_licence_type.getSelectedItemPosition() > 0)
            licenceType = sp_licence_type.getSelectedItem().toString();
        else licenceType = "";

        if (sp_enquiry_source.getSelectedItemPosition() > 0)
            source = sp_enquiry_source.getSelectedItem().toString();
        else source = "";

        if (sp_enquiry_status.getSelectedItemPosition() > 0)
            enquiryStatus = sp_enquiry_status.getSelectedItem().toString();
        else enquiryStatus = "";

        if (sp_order_status.getSelectedItemPosition() > 0)
            orderStatus = sp_order_status.getSelectedItem().toString();
        else orderStatus = "";

        // Any exception from DateFormatter leaves followUpDate empty rather than stopping the
        // submit.
        try {
            followUpDate = "" + DateFormatter.formatDate(edt_followup_date.getText().toString());
        } catch (Exception e) {
            followUpDate = "";
        }

        return valid;
    }


    public void showDatePicker(final EditText editText) {

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // the initial date is moved up to the minimum date set below
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new AddEnquiryDateSetListener(this, editText), 1, 2, 5);
        // Dates before the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.setTitle("Select Date ");
        datePickerDialog.show();
    }


    public void getDate() {
        showDatePicker(edt_followup_date);

    }


    /**
     * Nothing is sent when validateForm returns false.
     */
    public void getUpload() {
        if (validateForm()) {
            submitEnquiry();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry);
        overridePendingTransition(R.animator.slide_up, R.animator.stay);
        Bundle bundle = getIntent().getExtras();

        // Binding needs the content view set above, and must come before populateEditForm, which
        // uses the bound fields.
        ButterKnife.bind(this);

        fuelTypes = getResources().getStringArray(R.array.fuel_type);
        sources = getResources().getStringArray(R.array.enquiry_source);
        licenceTypes = getResources().getStringArray(R.array.tr_lic_status);
        enquiryStatuses = getResources().getStringArray(R.array.enquiry_status);
        orderStatuses = getResources().getStringArray(R.array.order_status);

        if (bundle != null) {
            // getInt returns 0 when the key is missing, so neither case below runs.
            this.requestType = bundle.getInt("type");
            setupToolbar();
            switch (requestType) {

                case 1:
                    setupAddMode();
                    break;
                case 2:
                    // Replaces the Enquiry Update title that setupToolbar set.
                    getSupportActionBar().setTitle(R.string.edit_Enquiry);
                    enquiry = bundle.getParcelable("pojo");
                    // A missing pojo leaves an empty form in edit mode with enquiryId "0".
                    if (enquiry != null) {
                        populateEditForm();
                    }
                    break;
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
