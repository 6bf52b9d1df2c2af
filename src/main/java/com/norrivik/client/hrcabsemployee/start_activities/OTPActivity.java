/*
 * OTP screen where the user enters the code sent to the number stored under otp_mob. Entry goes
 * through OtpTextWatcher and the SMS path through an "otp" local broadcast; both end up in
 * verifyOtp. The resend link is disabled during a 60-second countdown shown by OtpCountDownTimer
 * and re-enabled when it ends. The local receiver is registered only between onResume and onPause,
 * so codes that arrive while the screen is paused are missed.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class OTPActivity extends AppCompatActivity implements View.OnClickListener {
    ProgressDialog progressDialog;
    EditText otpField;
    TextView resendView;
    /**
     * Always set by initViews during onCreate, which onDestroy relies on when cancelling it.
     */
    CountDownTimer resendTimer;
    private Handler handler = new Handler();
    /**
     * Created with this activity and receives the "otp" broadcasts sent by SmsReceiver.
     */
    private final OtpBroadcastReceiver otpReceiver = new OtpBroadcastReceiver(this);
    /**
     * "0" when no "mobile" extra is given; "1" makes initViews remove reg_id.
     */
    String mobile = "0";

    public interface OtpService {
        @FormUrlEncoded
        @POST("/verifyOTP")
        Call<ResponseBody> verifyOTP(@Field("reg_mobile") String mobile, @Field("otp_number") String otp);

        @FormUrlEncoded
        @POST("/resendOTP")
        Call<ResponseBody> resendOTP(@Field("reg_mobile") String reg_mobile);
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // LoginCallback sends is_verified = 1, so arriving from login triggers an immediate
            // resend; resendOtp does not use progressDialog, so calling it before that dialog
            // exists works.
            if (bundle.getInt("is_verified") == 1)
                resendOtp();
            // Bundle.getString returns null for a missing key, which the next check turns back
            // into "0".
            mobile = bundle.getString("mobile");
            if (mobile == null)
                mobile = "0";
            // Removes reg_id from the PrefsHelper store only; the PreferenceHelper value written
            // at login is untouched.
            if (mobile.equalsIgnoreCase("1"))
                PrefsHelper.removePreference(this, "reg_id");
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Please wait...");

        otpField = findViewById(R.id.et_otp);
        resendView = findViewById(R.id.tv_otp_resend);

        otpField.addTextChangedListener(new OtpTextWatcher(this));
        resendView.setOnClickListener(this);
        // Starts the countdown, so resend is unavailable for the first 60 seconds.
        startResendTimer();
    }

    final void startResendTimer() {
        resendView.setEnabled(false);
        // A 60-second countdown that ticks each second. Resend stays disabled until onFinish; a
        // countdown still running is cancelled first, so only the newest one writes the label.
        if (resendTimer != null)
            resendTimer.cancel();
        resendTimer = new OtpCountDownTimer(this,60000,1000).start();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was just installed as the action bar, so getSupportActionBar is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Verifies against the number stored under otp_mob, not the mobile field; the spinner stays up
     * until OtpVerifyCallback handles the reply.
     */
    public void verifyOtp(String enteredOtp) {
        progressDialog.show();

        Retrofit retrofit = ApiFactory.createRetrofit("https://portal.example");
        String registeredMobile = PrefsHelper.getPreference(this, "otp_mob");
        retrofit.create(OtpService.class).verifyOTP(registeredMobile, enteredOtp).enqueue(new OtpVerifyCallback(this));
    }
    /**
     * Does not restart the countdown itself; reads the same otp_mob key as verifyOtp.
     */
    public void resendOtp() {
        Retrofit retrofit = ApiFactory.createRetrofit("https://portal.example");

        String otp_mob = PrefsHelper.getPreference(OTPActivity.this, "otp_mob");

        retrofit.create(OtpService.class).resendOTP(otp_mob).enqueue(new OtpResendCallback(this));
    }


    /**
     * Left empty so the back button cannot leave the OTP screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_otp_resend) {
            // Reachable only after the countdown finishes, since the view is disabled until then.
            resendOtp();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Applied right after setContentView so the entry transition uses these animators.
        overridePendingTransition(R.animator.move_left, R.animator.move_right);
        Bundle bundle = getIntent().getExtras();

        setupToolbar();
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering here prevents the receiver from
        // being registered twice across resumes.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(otpReceiver, new IntentFilter("otp"));
    }

    @Override
    protected void onDestroy() {
        // The countdown would otherwise keep writing to this finished screen.
        resendTimer.cancel();
        super.onDestroy();
    }


}
