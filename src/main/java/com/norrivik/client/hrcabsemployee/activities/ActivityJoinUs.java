/*
 * Collects a name, mobile number and city for a join request and posts them as a URL-encoded form
 * to an enquiry endpoint through Retrofit. onCreate binds the views, builds the progress dialog
 * and gives the submit button a JoinUsClickListener that holds this activity. submitEnquiry
 * depends on onCreate having run first, because it shows progressDialog and reads the three bound
 * fields.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.Validator;

import com.norrivik.client.hrcabsemployee.my_library.FontHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ActivityJoinUs extends AppCompatActivity {

    private EditText nameEditText, cityEditText, mobileEditText;

    private Button submitButton;

    ProgressDialog progressDialog;



    public interface JoinUsApi {
        @FormUrlEncoded
        @POST("/mobile_app/Enquiry/enquiryByUser")
        Call<ResponseBody> postEnquiry(
                @Field("user_type") String userType,
                @Field("user_name") String userName,
                @Field("user_mobile") String userMobile,
                @Field("user_city") String userCity

        );
    }

    /**
     * The dialog is shown before the asynchronous call starts. The user type is always the fixed
     * text Employee, and the three field texts are passed in the interface's order: name, mobile,
     * city. JoinUsCallback receives this activity and handles the reply.
     */
    final void submitEnquiry() {
        progressDialog.show();
        ApiFactory.createRetrofit("http://backend.example").create(JoinUsApi.class)
                .postEnquiry(
                        "Employee",
                        nameEditText.getText().toString(),
                        mobileEditText.getText().toString(),
                        cityEditText.getText().toString()
                )
                .enqueue(new JoinUsCallback(this));
    }

    /**
     * Every check runs even after an earlier one fails, so all three fields are tested on each
     * call; the result is true only when all three pass.
     */
    final boolean validateInputs() {
        boolean valid = true;
        if (!Validator.validateEditTextRequired(nameEditText))
            valid = false;
        if (!Validator.validateTenDigits(mobileEditText))
            valid = false;
        if (!Validator.validateEditTextRequired(cityEditText))
            valid = false;


        return valid;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_us);

        FontHelper.setDefaultFont(getApplicationContext(), "SERIF", "fonts/font_regular.ttf");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow, which onOptionsItemSelected turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameEditText = findViewById(R.id.et_join_us_name);
        mobileEditText = findViewById(R.id.et_join_us_mobile);
        cityEditText = findViewById(R.id.et_join_us_city);
        submitButton = findViewById(R.id.btn_join_us_submit);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        submitButton.setOnClickListener(new JoinUsClickListener(this));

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
