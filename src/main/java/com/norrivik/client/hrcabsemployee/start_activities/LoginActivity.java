/*
 * Login screen that checks the user name and password fields, posts them to the employee login
 * endpoint and hands the reply to LoginCallback. It also opens a bottom dialog for requesting a
 * password reset, starts the join-us screen, and on every resume asks the server for the latest
 * version code so VersionCheckCallback can force an update dialog. The two text fields are filled
 * by ButterKnife.bind in onCreate, the other views by bindViews right after, so both must run
 * before any click arrives. progressDialog is shared with the callback classes, which dismiss it
 * when a request ends.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.activities.ActivityJoinUs;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;
import com.norrivik.client.hrcabsemployee.my_library.Validator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned by LoginActivity_ViewBinding, not by findViewById here.
     */
    EditText edt_user_name;
    EditText edt_password;
    TextView loginButton;
    TextView forgotPasswordView;
    TextView joinUsView;

    /**
     * Shown before login and reset requests and dismissed by LoginCallback and
     * ForgotPasswordCallback on every outcome.
     */
    ProgressDialog progressDialog;

    private void bindViews(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Cancelable, so the user can hide the spinner while a request is still running.
        progressDialog.setCancelable(true);

        loginButton = findViewById(R.id.tv_login);
        loginButton.setOnClickListener(this);
        forgotPasswordView = findViewById(R.id.tv_forgot_password);
        joinUsView = findViewById(R.id.tv_join_us);

        forgotPasswordView.setOnClickListener(this);
        joinUsView.setOnClickListener(this);
    }

    /**
     * Form-encoded POST calls relative to the base URL given to ApiFactory.createRetrofit.
     */
    public interface LoginService {
        @FormUrlEncoded
        @POST("/employeeLogin")
        Call<ResponseBody> login(
                @Field("sToken") String sToken,
                @Field("login_name") String login_name,
                @Field("login_pass") String login_pass);

        @FormUrlEncoded
        @POST("/forgetPassword")
        Call<ResponseBody> forgotPassword(@Field("reg_email") String forgot_password_email);

        @FormUrlEncoded
        @POST("/getVersionDetail")
        Call<ResponseBody> fetchVersion(@Field("reg_type") String reg_type);

    }


    private void performLogin(){
        progressDialog.show();

        Retrofit retrofit = ApiFactory.createRetrofit("https://portal.example");
        // getPreference returns null when no sToken is stored, and "" + null sends the four
        // letters "null" as the token.
        retrofit.create(LoginService.class).login("" + PrefsHelper.getPreference(this, "sToken"),edt_user_name.getText().toString(),edt_password.getText().toString()).enqueue(new LoginCallback(this));

    }

    // both fields are validated so that each one shows its own error
    private boolean validateInputs(){
        boolean validUserName = Validator.validateEditTextRequired(edt_user_name);
        // e.g. with both fields empty, both validators run and mark their fields before false is
        // returned.
        if (!Validator.validateEditTextRequired(edt_password))
            return false;
        return validUserName;
    }

    /**
     * Called by VersionCheckCallback; with setCancelable(false) the dialog can only be left
     * through the update button.
     */
    final void showUpdateDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.new_version);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(R.string.new_version_message);
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialogBuilder.setPositiveButton(R.string.update_app, new UpdateAppClickListener(this));
        alertDialogBuilder.show();
    }

    public void sendForgotPassword(String forgotPasswordEmail) {

        progressDialog.show();

        Retrofit retrofit = ApiFactory.createRetrofit("https://portal.example");
        // The dialog has already been closed by ForgotSubmitListener, and the spinner stays up
        // until ForgotPasswordCallback dismisses it.
        retrofit.create(LoginService.class).forgotPassword(forgotPasswordEmail).enqueue(new ForgotPasswordCallback(this));

    }

    /**
     * The clicked view is not used.
     */
    public void getForgotPasswordDialog(View currentView) {
        showForgotPasswordDialog();
    }

    public void showForgotPasswordDialog() {
        final Dialog dialog = new Dialog(this, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_forgot_password);
        // Not cancelable, so the dialog closes only through its close control or a valid submit.
        dialog.setCancelable(false);
        
        EditText forgotPasswordEmail = dialog.findViewById(R.id.edt_email_forgot_password);
        TextView forgotSubmit = dialog.findViewById(R.id.tv_submit_forgot_password);
        View forgotPasswordCloseDialog = dialog.findViewById(R.id.close_dialog);

        forgotPasswordCloseDialog.setOnClickListener(new DismissClickListener(this, dialog));
        forgotSubmit.setOnClickListener(new ForgotSubmitListener(this, forgotPasswordEmail, dialog));
        // The bottom-anchored dialog fills the window.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The same style resource serves as both the dialog theme and its window animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;
        dialog.show();
    }

    /**
     * Runs without a spinner, and a failure is silent.
     */
    public void checkAppVersion(){
        Retrofit retrofit= ApiFactory.createRetrofit("https://portal.example");
        retrofit.create(LoginService.class).fetchVersion("Employee").enqueue(new VersionCheckCallback(this));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // A request is sent only after both fields pass validation.
                if (validateInputs())
                    performLogin();
                break;
            case R.id.tv_forgot_password:
                getForgotPasswordDialog(v);
                break;
            case R.id.tv_join_us:
                startActivity(new Intent(LoginActivity.this, ActivityJoinUs.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fills edt_user_name and edt_password through LoginActivity_ViewBinding; this must happen
        // before a login click reads them.
        ButterKnife.bind(this);
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the update dialog can reappear each time the
        // version is still behind.
        checkAppVersion();
    }
}
