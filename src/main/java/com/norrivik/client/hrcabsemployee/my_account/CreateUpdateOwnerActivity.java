/*
 * Runs the owner create-or-edit form on top of OperatorFormActivity, which supplies the layout
 * setup, location dialog, validation, shared field map and image parts. onCreate decides the mode
 * and, when editing, copies the stored operator into the owner-only fields and the remembered date
 * and location IDs. Pickers for gender, payment mode, date of birth and location hand their
 * choices to small listener classes that receive this activity. callSubmit merges the shared
 * fields with payment mode and amount and sends them with the images in one multipart POST.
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
 * The owner form: "type" 1 (or no extras) creates an owner, "type" 2 edits the "pojo" Operator.
 * Beside the shared operator fields it takes the payment mode and amount.
 */
public class CreateUpdateOwnerActivity extends OperatorFormActivity {
    EditText edt_owner_paymode, edt_owner_profile_payment_amount;

    /** 1 creates, 2 updates. */
    int saveMode = 1;
    /**
     * Edit mode fills this with the operator's date of birth; a new owner leaves it empty.
     */
    String selectedDate = "";
    /**
     * Location IDs passed to formFields on submit; in edit mode they start from the operator's
     * saved state, city and taluka.
     */
    String selectedStateId = "", selectedCityId = "", selectedTalukaId = "";

    /**
     * Retrofit endpoint that sends the text fields as a part map and the chosen images as file
     * parts in one multipart request.
     */
    public interface OwnerFormApi {
        @Multipart
        @POST("/saveOwner")
        Call<ResponseBody> saveOwner(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> images);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A true return from showForm puts the screen in update mode and prefills from operator.
        if (showForm(R.layout.activity_create_update_owner)) {
            saveMode = 2;
            edt_owner_paymode.setText(operator.getPaymentMode());
            edt_owner_profile_payment_amount.setText(operator.getAmount());
            selectedDate = "" + operator.getDob();
            selectedStateId = "" + operator.getState();
            selectedCityId = "" + operator.getCity();
            // Concatenation with an empty string turns the other values into Strings; the taluka
            // alone is null-checked, so a missing one stays empty.
            selectedTalukaId = operator.getTaluka() == null ? "" : operator.getTaluka();
        }
        checkbox_same_as.setOnCheckedChangeListener(new SameAddressCheckListener(this));
        // Runs after the prefill block, so the title follows the mode decided above.
        getSupportActionBar().setTitle(saveMode == 2 ? R.string.edit_owner : R.string.add_owner);
    }

    /**
     * The callback keeps the given type only when cityId is "0"; any other cityId forces "2", so
     * getLocationList("5", "1", "12") hands the callback "2".
     */
    void getLocationList(String stateId, String type, String cityId) {
        locationRequest(stateId, type, cityId)
                .enqueue(new LocationDataCallback(this, showLoading(), cityId.equals("0") ? type : "2"));
    }

    public void getCitySpinnerDialog() {
        Dialog dialog = locationDialog();
        stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(this));
        citySpinner.setOnItemSelectedListener(new CitySpinnerListener(this));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new ConfirmSelectionClickListener(this, dialog));
        dialog.findViewById(R.id.btn_cancle).setOnClickListener(new CancelDialogClickListener(this, dialog));
        dialog.show();
        // Listeners are attached and the dialog shown before the first all-zero request, so the
        // first list arrives with its handlers in place.
        getLocationList("0", "0", "0");
    }

    public void getGender() {
        CharSequence[] items = {"Male", "Female"};
        new AlertDialog.Builder(this).setTitle(R.string.gender).setItems(items, new GenderSelectListener(this, items)).show();
    }

    public void getAmountMode() {
        CharSequence[] items = {"Cash", "Cheque", "Google Pay", "Phone Pay"};
        new AlertDialog.Builder(this).setTitle(R.string.payment_mode).setItems(items, new PaymodeDialogListener(this, items)).show();
    }

    public void getDOB() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new OwnerDateSetListener(this, tv_owner_profile_dob),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void callSubmit() {
        // Nothing is built or sent unless the shared validation passes.
        if (!validateForm()) return;
        Map<String, RequestBody> fields = formFields(selectedStateId, selectedCityId, selectedTalukaId);
        put(fields, "op_payment_mode", edt_owner_paymode);
        put(fields, "op_amount", edt_owner_profile_payment_amount);
        // The progress dialog is shown before the request is queued; OwnerSaveResponseCallback
        // receives the outcome.
        progressDialog.show();
        ApiFactory.createRetrofit("http://fleet.example").create(OwnerFormApi.class)
                .saveOwner(fields, imageParts()).enqueue(new OwnerSaveResponseCallback(this));
    }
}
