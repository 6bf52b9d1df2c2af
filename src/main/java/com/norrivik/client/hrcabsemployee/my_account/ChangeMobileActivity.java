/*
 * Lets the user enter a new mobile number twice and submits it to the server. The click handler
 * runs validateMobile, which checks both fields and that they match. sendMobileChange then shows
 * the progress dialog and enqueues a form POST carrying the stored session token and registration
 * id. ChangeMobileResponseCallback handles the reply. onCreate must run first, since it creates
 * the dialog and binds the two EditText fields that validation reads.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.Validator;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ChangeMobileActivity extends AppCompatActivity {

    /**
     * Static, so the last values written by validateMobile are shared by every instance of the
     * activity; both start as empty strings.
     */
    private static String newMobile = "";
    private static String confirmMobile = "";

    ProgressDialog progressDialog;

    EditText edt_new_mobile;

    EditText edt_confirm_mobile;


    /**
     * Builds a fresh Retrofit service on every call and sends asynchronously with enqueue, so the
     * UI thread does not wait. The callback is handed the number that was sent.
     */
    private void sendMobileChange(final String newMobile) {

        progressDialog.show();

        ChangeMobileApi changeMobileApi = ApiFactory.createRetrofit("https://api.example").create(ChangeMobileApi.class);

        String sToken = PrefsHelper.getPreference(ChangeMobileActivity.this, "sToken");
        String regID = PrefsHelper.getPreference(ChangeMobileActivity.this, "reg_id");

        // Appending an empty string turns the token into a String, so a null token would be sent
        // as the text "null".
        Call<okhttp3.ResponseBody> updateDeviceToken = changeMobileApi.changeMobile(sToken + "", regID, newMobile);
        updateDeviceToken.enqueue(new ChangeMobileResponseCallback(ChangeMobileActivity.this, newMobile));

    }


    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.change_mobile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Runs both field checks even when the first fails, so both fields can show their errors at
     * once, then compares the two values. Example: inputs that each pass but read 1234567890 and
     * 1234567899 fail the equals test. A toast then appears, both fields get an error, and false
     * is returned.
     */
    private boolean validateMobile() {
        boolean isValid = true;
        if (Validator.validateTenDigits(edt_new_mobile)) {
            newMobile = edt_new_mobile.getText().toString().trim();
        } else {
            isValid = false;
        }
        if (Validator.validateTenDigits(edt_confirm_mobile)) {
            confirmMobile = edt_confirm_mobile.getText().toString().trim();
        } else {
            isValid = false;
        }
        if (!newMobile.equals(confirmMobile)) {
            Toast.makeText(this, "Mobile Missmatched..!", Toast.LENGTH_SHORT).show();
            edt_new_mobile.setError("Mobile not matched");
            edt_confirm_mobile.setError("Mobile not matched");
            isValid = false;
        }

        return isValid;
    }


    /**
     * Form-encoded POST to changeMobileNumber; the three parameters become the sToken, reg_id and
     * reg_mobile form fields.
     */
    public interface ChangeMobileApi {

        @FormUrlEncoded
        @POST("/changeMobileNumber")
        Call<okhttp3.ResponseBody> changeMobile(@Field("sToken") String sToken,
                               @Field("reg_id") String reg_id,
                               @Field("reg_mobile") String reg_mobile);
    }


    /**
     * Click handler taking the clicked View; it sends a request only when validateMobile returns
     * true, using the trimmed new number.
     */
    public void getChangePassword(View view) {
        if (validateMobile()) {
            sendMobileChange(newMobile);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and setupToolbar, because both look views
        // up in it.
        setContentView(R.layout.activity_change_mobile);
        overridePendingTransition(R.animator.slide_up, R.animator.stay);
        progressDialog = new ProgressDialog(ChangeMobileActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.updating_mobile));
        // Cancelable, so the user can dismiss the spinner with back while the request is still
        // running.
        progressDialog.setCancelable(true);

        ButterKnife.bind(ChangeMobileActivity.this);
        setupToolbar();
    }


    // Back key closes the screen with the slide-down animation
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Build.VERSION.SDK is the API level as a string and is parsed here. Only the first,
        // non-repeated back press is handled, and key repeats fall through to the default
        // handling.
        if (Integer.parseInt(Build.VERSION.SDK) > 5
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            onBackPressed();
            overridePendingTransition(R.animator.stay, R.animator.slide_down);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar up arrow, closes the screen the same way back does.
        onBackPressed();
        overridePendingTransition(R.animator.stay, R.animator.slide_down);
        return super.onOptionsItemSelected(item);
    }

}
