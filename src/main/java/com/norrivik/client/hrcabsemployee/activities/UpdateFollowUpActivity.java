/*
 * Shows an enquiry received as a parcelable, lists its follow-ups parsed from a JSON string, and
 * posts a new follow-up to the server. onCreate fills the screen through populateDetails, which
 * calls showFollowUps and puts today's date in the form. getDate opens showDatePicker for the date
 * field. getUpload runs validateForm and then submitFollowUp, whose reply goes to
 * FollowUpUpdateCallback. The edit menu passes the same enquiry to AddEnquiryActivity.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UpdateFollowUpActivity extends AppCompatActivity {
    /**
     * Null when no pojo extra arrives; then nothing is populated and the add-follow-up listener is
     * never set.
     */
    EnquiryItem enquiry;

    TextView tv_owner_name, tv_mobile, tv_alt_mobile, tv_email_id, tv_owner_address,
            tv_vehicle_model, tv_vehicle_name, tv_vehicle_number, tv_fuel_type, tv_vehicle_present_work, tv_tr_licence_type,
            tv_enquiry_source, tv_enquiry_status, tv_order_status;

    LinearLayout ll_add_followup, ll_followups_list;
    CardView card_create_followup;

    EditText edt_followup_date, edt_followup;

    Button btn_submit;

    /**
     * Only ever added to, and only by showFollowUps.
     */
    List<FollowUp> followUps = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_follow_up);
        overridePendingTransition(R.animator.slide_up, R.animator.stay);
        ButterKnife.bind(this);
        setupToolbar();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            enquiry = bundle.getParcelable("pojo");

            if(enquiry != null){
                populateDetails();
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
            case R.id.edit:
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, AddEnquiryActivity.class);
                bundle.putParcelable("pojo", enquiry);
                // Started for a result, so the editor can report back under request code 1.
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void showFollowUps(){
        String response = enquiry.getFollowUps();
        try {
            // Parsing stops at the first JSONException, which is swallowed, and follow-ups added
            // before it are kept. For example, two good entries followed by a bad third show two
            // rows.
            JSONArray jsonArray = new JSONArray(response);
            for(int i = 0; i<jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FollowUp followUp = new FollowUp(jsonObject);
                followUps.add(followUp);
            }
        } catch (JSONException e) {
        }

        Log.d("getFollowUps", "getFollowUps: "+followUps.toString());
        for(int i = 0; i < followUps.size(); i++){
            // Inflated with no parent, so each row is a fresh view, appended below the others in
            // array order.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_follow_up, null);
            TextView tv_follupId = view.findViewById(R.id.tv_follup_number);
            TextView tv_follupDate = view.findViewById(R.id.tv_followup_date);
            TextView tv_follup = view.findViewById(R.id.tv_followup);

            tv_follupId.setText("Follow Up \t\t"+followUps.get(i).getFollowUpNumber());
            tv_follupDate.setText(""+followUps.get(i).getFollowUpDate());
            tv_follup.setText(""+followUps.get(i).getFollowUp());

            // the latest follow up is highlighted
            if(i == followUps.size()-1){
                view.setBackgroundColor(getResources().getColor(R.color.colorGolden));
            }
            ll_followups_list.addView(view);
        }
    }
    private void populateDetails(){
        // parseInt throws on a count that is not a plain integer, which aborts onCreate. At 5 or
        // more the add form is hidden: "5" hides it, "4" leaves it showing.
        int followup_count = Integer.parseInt(enquiry.getFollowUpCount());
        if(followup_count >= 5){
            ll_add_followup.setVisibility(View.GONE);
        }

        tv_owner_name.setText(enquiry.getOwnerName());
        tv_mobile.setText(enquiry.getMobile());
        tv_alt_mobile.setText(enquiry.getAltMobile());
        tv_owner_address.setText(enquiry.getOwnerAddress());
        tv_vehicle_model.setText(enquiry.getVehicleModel());
        tv_vehicle_name.setText(enquiry.getVehicleName());
        tv_vehicle_number.setText(enquiry.getVehicleNumber());
        tv_fuel_type.setText(enquiry.getFuelType());
        tv_vehicle_present_work.setText(enquiry.getVehiclePresentWork());
        // Concatenation turns a null email into the text null instead of passing null to setText.
        tv_email_id.setText(""+enquiry.getEmailId());
        tv_tr_licence_type.setText(enquiry.getTrLicenceType());
        tv_enquiry_source.setText(enquiry.getEnquirySource());
        tv_enquiry_status.setText(enquiry.getEnquiryStatus());
        tv_order_status.setText(enquiry.getOrderStatus());

        showFollowUps();

        ll_add_followup.setOnClickListener(new ShowFollowUpFormListener(this));

        // Prefills today's date in display format; submitFollowUp converts it back with
        // toServerDate.
        Date date = new Date();
        String followupDate = DateFormatter.displayDateFormat.format(date);
        edt_followup_date.setText(followupDate);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.enquiry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    private void submitFollowUp() {
        // The dialog is shown before the request and handed to FollowUpUpdateCallback along with
        // the activity.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending Enquiry Please Wait...");
        progressDialog.show();

        Retrofit retrofit = ApiFactory.createRetrofit("http://api.example");
        FollowUpApi api = retrofit.create(FollowUpApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("ef_enq_id",enquiry.getEnquiryId());
        // The date field holds display format, so it is converted to server format before sending.
        params.put("ef_follow_up_date",DateFormatter.toServerDate(edt_followup_date.getText().toString()));
        params.put("ef_follow_up", edt_followup.getText().toString());
        // Sends the enquiry's current count as received; nothing here increments it.
        params.put("ef_follow_up_count", ""+enquiry.getFollowUpCount());
        params.put("created_by", PrefsHelper.getPreference(this, "reg_id"));
        // Concatenation sends the text null if no token is stored.
        params.put("sToken", ""+ PrefsHelper.getPreference(this, "sToken"));

        api.addFollowUp(params).enqueue(new FollowUpUpdateCallback(this, progressDialog));

    }

    private boolean validateForm(){
        boolean valid;

        // Both checks run, so both fields are validated even when the first one fails.
        valid = Validator.validateEditTextRequired(edt_followup);
        if(!Validator.validateEditTextRequired(edt_followup_date)){
            valid = false;
        }

        return valid;
    }

    /**
     * A form-encoded POST whose fields are exactly the map's keys and values.
     */
    public interface FollowUpApi{
        @FormUrlEncoded
        @POST("/mobile_app/Enquiry/addFollwUp")
        Call<ResponseBody> addFollowUp(
                @FieldMap Map<String, String> params
        );

    }

    /**
     * The picker's minimum is now, so past dates cannot be chosen. The chosen date goes to
     * FollowUpDateSetListener along with the target field.
     */
    public void showDatePicker(final EditText editText) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        DatePickerDialog.OnDateSetListener listener = new FollowUpDateSetListener(this, editText);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener, 1, 2, 5);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.setTitle("Select Date ");
        datePickerDialog.show();
    }

    /**
     * Always targets the follow-up date field.
     */
    public void getDate() {
        showDatePicker(edt_followup_date);
    }

    /**
     * Submits only when validateForm passes; otherwise nothing is sent.
     */
    public void getUpload() {

        if (validateForm()) {
            submitFollowUp();
        }

    }

}
