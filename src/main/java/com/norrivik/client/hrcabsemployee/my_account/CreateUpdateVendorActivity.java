/*
 * Runs the vendor create-or-edit form on OperatorFormActivity, following the same flow as the
 * owner form but with shop name and commission as its own fields. onCreate picks the mode and,
 * when editing, prefills those fields and the remembered date and location IDs from the operator.
 * The location, gender and date pickers report back through vendor-specific listener classes, and
 * callSubmit posts the shared fields, these two fields and the images as one multipart request.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The vendor form: the owner form's fields with shop name and commission in place of payment mode
 * and amount. "type" 1 (or no extras) creates a vendor, "type" 2 edits the "pojo" Operator.
 */
public class CreateUpdateVendorActivity extends OperatorFormActivity {
    EditText edt_owner_profile_shop_name, edt_owner_profile_commision;

    /** 1 creates, 2 updates. */
    int requestType = 1;
    /**
     * Holds the operator's date of birth in edit mode and stays empty for a new vendor.
     */
    String emptyText = "";
    /**
     * Location IDs passed to formFields on submit; edit mode seeds them from the operator's saved
     * state, city and taluka.
     */
    String selectedState = "", selectedCity = "", selectedTaluka = "";

    /**
     * Multipart endpoint carrying text fields as a part map and the chosen images as file parts.
     */
    public interface VendorFormApi {
        @Multipart
        @POST("/saveVendor")
        Call<ResponseBody> saveVendor(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> images);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A true return from showForm switches requestType to update and prefills from operator.
        if (showForm(R.layout.activity_create_update_vendor)) {
            requestType = 2;
            edt_owner_profile_shop_name.setText(operator.getShopName());
            edt_owner_profile_commision.setText(operator.getCommission());
            emptyText = "" + operator.getDob();
            selectedState = "" + operator.getState();
            selectedCity = "" + operator.getCity();
            // Only the taluka is null-checked, so a missing one stays empty while the other values
            // are turned into Strings by concatenation.
            selectedTaluka = operator.getTaluka() == null ? "" : operator.getTaluka();
        }
        checkbox_same_as.setOnCheckedChangeListener(new VendorSameAddressListener(this));
        getSupportActionBar().setTitle(requestType == 2 ? R.string.edit_vendor : R.string.add_vendor);
    }

    /**
     * The callback keeps the given type only when cityId is "0"; fetchLocations("3", "1", "9")
     * hands it "2".
     */
    void fetchLocations(String stateId, String type, String cityId) {
        locationRequest(stateId, type, cityId)
                .enqueue(new VendorLocationResponseCallback(this, showLoading(), cityId.equals("0") ? type : "2"));
    }

    public void getCitySpinnerDialog() {
        Dialog dialog = locationDialog();
        stateSpinner.setOnItemSelectedListener(new VendorStateSelectListener(this));
        citySpinner.setOnItemSelectedListener(new VendorCitySelectListener(this));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new VendorLocationConfirmListener(this, dialog));
        dialog.findViewById(R.id.btn_cancle).setOnClickListener(new VendorDialogDismissListener(this, dialog));
        dialog.show();
        // The first all-zero request goes out after the listeners are attached and the dialog is
        // shown.
        fetchLocations("0", "0", "0");
    }

    public void getGender() {
        CharSequence[] items = {"Male", "Female"};
        new AlertDialog.Builder(this).setTitle(R.string.gender).setItems(items, new GenderPickerListener(this, items)).show();
    }

    public void getDOB() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DateSetListener(this, tv_owner_profile_dob),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void callSubmit() {
        // Nothing is sent unless the shared validation passes.
        if (!validateForm()) return;
        Map<String, RequestBody> fields = formFields(selectedState, selectedCity, selectedTaluka);
        put(fields, "op_shop_name", edt_owner_profile_shop_name);
        put(fields, "op_commission", edt_owner_profile_commision);
        // The progress dialog is shown before queuing; VendorSaveCallback receives the outcome.
        progressDialog.show();
        ApiFactory.createRetrofit("http://fleet.example").create(VendorFormApi.class)
                .saveVendor(fields, imageParts()).enqueue(new VendorSaveCallback(this));
    }
}
