/*
 * Lets the user change their password by typing the current one and the new one twice. The click
 * handler runs validatePasswords, which requires all three fields and a matching pair.
 * sendPasswordChange then shows a progress dialog and enqueues a form POST with the stored session
 * token, the registration id and a fixed registration type. ChangePasswordResponseCallback handles
 * the reply. onCreate must run first to create the dialog and bind the fields.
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

public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Static holders for the last values accepted by validatePasswords, shared across instances of
     * the activity; each starts empty.
     */
    private static String currentPassword = "";
    private static String newPassword = "";
    private static String confirmPassword = "";
    ProgressDialog progressDialog;
    EditText edt_current_password;
    EditText edt_new_password;
    EditText edt_confirm_password;

    /**
     * Takes the old password first, then the new one, matching the order of the interface's last
     * two parameters.
     */
    private void sendPasswordChange(String oldpasswrd, String newPasswrd) {

        progressDialog.show();

        ChangePasswordApi changePasswordApi = ApiFactory.createRetrofit("https://api.example").create(ChangePasswordApi.class);

        String sToken = PrefsHelper.getPreference(ChangePasswordActivity.this, "sToken");
        String regID = PrefsHelper.getPreference(ChangePasswordActivity.this, "reg_id");

        // reg_type is always the literal Employee here. The empty-string append turns a null token
        // into the text "null".
        Call<okhttp3.ResponseBody> updateDeviceToken = changePasswordApi.changePassword(sToken + "", regID, "Employee", oldpasswrd, newPasswrd);
        updateDeviceToken.enqueue(new ChangePasswordResponseCallback(ChangePasswordActivity.this));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_change_password);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Checks all three fields before deciding, so each failing field can show its error, then
     * compares the new password with the confirmation. The current password only has to pass the
     * required check.
     */
    private boolean validatePasswords() {
        boolean isValid = true;
        if (Validator.validateEditTextRequired(edt_current_password)) {
            currentPassword = edt_current_password.getText().toString().trim();
        } else {
            isValid = false;
        }
        if (Validator.validateEditTextRequired(edt_new_password)) {
            newPassword = edt_new_password.getText().toString().trim();
        } else {
            isValid = false;
        }
        if (Validator.validateEditTextRequired(edt_confirm_password)) {
            confirmPassword = edt_confirm_password.getText().toString().trim();
        } else {
            isValid = false;
        }
        // Compares trimmed text. Example: " abc" and "abc " both become "abc" and count as a
        // match.
        if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(this, "Passwords Mismatched..!", Toast.LENGTH_SHORT).show();
            edt_new_password.setError("Password not matched");
            edt_confirm_password.setError("Password not matched");
            isValid = false;
        }

        return isValid;
    }


    /**
     * Form-encoded POST to changePassword; the five parameters map one to one onto the named form
     * fields.
     */
    public interface ChangePasswordApi {

        @FormUrlEncoded
        @POST("/changePassword")
        Call<okhttp3.ResponseBody> changePassword(@Field("sToken") String sToken,
                                 @Field("reg_id") String reg_id,
                                 @Field("reg_type") String reg_type,
                                 @Field("old_password") String old_password,
                                 @Field("new_password") String new_password);
    }


    /**
     * Sends the trimmed current and new passwords only when validatePasswords returns true.
     */
    public void getChangePassword(View view) {
        if (validatePasswords()) {
            sendPasswordChange(currentPassword, newPassword);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        overridePendingTransition(R.animator.slide_up, R.animator.stay);
        progressDialog = new ProgressDialog(ChangePasswordActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can dismiss the spinner while the request is still pending.
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(true);

        // Bound after setContentView, because the lookups need the inflated layout.
        ButterKnife.bind(ChangePasswordActivity.this);
        setupToolbar();
    }


    // Back key closes the screen with the slide-down animation
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same back handling as the mobile screen: only a first, non-repeated back press closes
        // it, with the slide-down animation.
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

        // Every menu item closes the screen, not only the up arrow.
        onBackPressed();
        overridePendingTransition(R.animator.stay, R.animator.slide_down);
        return super.onOptionsItemSelected(item);
    }

}
