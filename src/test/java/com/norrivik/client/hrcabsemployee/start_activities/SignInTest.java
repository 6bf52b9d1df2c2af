/*
 * Robolectric tests for sign-in against the fake backend: password login, OTP verification by
 * typing and by an incoming SMS, forgot password, the server version check, join-us, and error
 * replies closing progress dialogs. Most tests either log in through Screens.logIn or build
 * LoginActivity directly, then drive the views and wait for toasts, dialogs or the next activity.
 * The OTP comes from backend.otpFor once the backend has issued it. For the SMS test, deliverPdu
 * and pack7bit build a GSM SMS-DELIVER PDU by hand, which is passed straight to SmsReceiver.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import static com.norrivik.client.hrcabsemployee.Screens.click;
import static com.norrivik.client.hrcabsemployee.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;
import com.norrivik.client.hrcabsemployee.activities.ActivityJoinUs;
import com.norrivik.client.hrcabsemployee.activities.MainActivity;
import com.norrivik.client.hrcabsemployee.my_library.PreferenceHelper;
import com.norrivik.client.hrcabsemployee.receiver.SmsReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends BackendTest {

    @Before
    public void resetLocalBroadcasts() throws Exception {
        // LocalBroadcastManager keeps one instance per process, bound to the main looper of the
        // test that made it; each test has its own.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // The field is private and static, so access is opened and the value is set with a null
        // target; LocalBroadcastManager.getInstance then creates a new instance for the current
        // test.
        instance.setAccessible(true);
        instance.set(null, null);
    }


    private LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void verifiedLoginOpensHomeAndTheNextStartSkipsLogin() throws Exception {
        Activity home = Screens.logIn("9800000001", "secret1");
        assertTrue(home instanceof MainActivity);
        assertTrue(Screens.texts(home).contains("Welcome, Asha"));

        // A second launch through the splash must skip login and go straight home, because the
        // verified login was stored.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.pass(Duration.ofSeconds(3));
        assertTrue(Screens.next(splash) instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheReasonAndEmptyFieldsSendNothing() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.edt_user_name, "9800000001");
        type(login, R.id.edt_password, "wrong");
        click(login, R.id.tv_login);
        Screens.waitForToast("Invalid mobile number or password");
        // A rejected login must start no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Blank password: the form stops at validation, so no new request goes out.
        type(login, R.id.edt_password, "");
        click(login, R.id.tv_login);
        assertEquals("Field required", ((EditText) login.findViewById(R.id.edt_password)).getError().toString());
    }

    @Test
    public void unverifiedLoginGoesThroughOtpToHome() throws Exception {
        Activity otp = Screens.logIn("9800000002", "secret2");
        assertTrue(otp instanceof OTPActivity);
        // The OTP is created on the backend in the background, so the test waits until it exists
        // before reading it.
        Screens.waitFor(() -> backend.otpFor("9800000002") != null);
        String code = backend.otpFor("9800000002");

        // Picks a code that surely differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(otp, R.id.et_otp, code.equals("000000") ? "111111" : "000000");
        Screens.waitForToast("Invalid OTP");

        type(otp, R.id.et_otp, code);
        // Typing the correct code alone, with no submit click, is expected to verify and open
        // home.
        assertTrue(Screens.waitForNext(otp) instanceof MainActivity);
        // After verification the registration id is written to preferences.
        assertEquals("102", PreferenceHelper.getPreference(otp, "reg_id"));
    }

    @Test
    public void anOtpSmsFromTheGatewayFillsTheFieldAndVerifies() throws Exception {
        Activity otp = Screens.logIn("9800000002", "secret2");
        Screens.waitFor(() -> backend.otpFor("9800000002") != null);

        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // "pdus" is the standard extra for SMS_RECEIVED intents and holds an array of raw PDU byte
        // arrays, here just one.
        sms.putExtra("pdus", new Object[]{deliverPdu("SMSGATE", "Your OTP is: " + backend.otpFor("9800000002"))});
        // The receiver is called directly, not through a system broadcast.
        new SmsReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);
        // Waiting for six characters in the field shows the receiver pulled the code out of the
        // text and passed it to the OTP screen.
        Screens.waitFor(() -> ((EditText) otp.findViewById(R.id.et_otp)).getText().length() == 6);
        assertTrue(Screens.waitForNext(otp) instanceof MainActivity);
    }

    @Test
    public void forgotPasswordChecksTheEmailAndShowsTheServersAnswer() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forgot_password);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.edt_email_forgot_password);
        dialog.findViewById(R.id.tv_submit_forgot_password).performClick();
        // An empty email is rejected on the field before anything is sent.
        assertEquals("Field Cannot be Empty", email.getError().toString());

        email.setText("asha@staff.test");
        dialog.findViewById(R.id.tv_submit_forgot_password).performClick();
        Screens.waitForToast("Password sent to your email");

        click(login, R.id.tv_forgot_password);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_email_forgot_password)).setText("nobody@staff.test");
        dialog.findViewById(R.id.tv_submit_forgot_password).performClick();
        Screens.waitForToast("Email is not registered");
    }

    @Test
    public void signInRequestsAnsweredWithAnErrorCloseTheirProgressDialogs() throws Exception {
        OTPActivity otp = (OTPActivity) Screens.logIn("9800000002", "secret2");
        answerWithErrors();
        type(otp, R.id.et_otp, "123456");
        // The progress dialog must already be shown right after typing the code, before the error
        // reply arrives, and it must then close.
        assertTrue(ShadowDialog.getShownDialogs().contains(otp.progressDialog));
        Screens.waitFor(() -> !otp.progressDialog.isShowing());

        LoginActivity login = openLogin();
        type(login, R.id.edt_user_name, "9800000001");
        type(login, R.id.edt_password, "secret1");
        click(login, R.id.tv_login);
        assertTrue(ShadowDialog.getShownDialogs().contains(login.progressDialog));
        Screens.waitFor(() -> !login.progressDialog.isShowing());

        click(login, R.id.tv_forgot_password);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_email_forgot_password)).setText("asha@staff.test");
        dialog.findViewById(R.id.tv_submit_forgot_password).performClick();
        assertTrue(ShadowDialog.getShownDialogs().contains(login.progressDialog));
        Screens.waitFor(() -> !login.progressDialog.isShowing());
    }

    @Test
    public void aHigherServerVersionAsksToUpdateAndAnEqualOneDoesNot() throws Exception {
        LoginActivity login = openLogin();
        // The callback logs the reply before it compares the versions, in the same main-thread task.
        Screens.waitFor(() -> ShadowLog.getLogsForTag("my_tag").stream().anyMatch(log -> log.msg.contains("version_code")));
        // Because the log line and the comparison run in the same task, no alert at this point
        // means the equal version was checked and did not prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The backend now answers with version code 2, and a new LoginActivity is built so its
        // startup check sees that value.
        backend.setVersionCode(2);
        login = openLogin();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.pass(Duration.ZERO);
        Intent store = shadowOf(login).getNextStartedActivity();
        // Accepting the update opens the store entry for the app's own package through a market
        // URI.
        assertEquals("market://details?id=com.norrivik.client.hrcabsemployee", store.getDataString());
    }

    @Test
    public void joinUsSendsTheRequestAndReturnsToLogin() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_join_us);
        Activity joinUs = Screens.next(login);
        assertTrue(joinUs instanceof ActivityJoinUs);

        type(joinUs, R.id.et_join_us_mobile, "9811111111");
        type(joinUs, R.id.et_join_us_city, "Pune");
        click(joinUs, R.id.btn_join_us_submit);
        // Submitting without a name sets the error only on the name field.
        assertEquals("Field required", ((EditText) joinUs.findViewById(R.id.et_join_us_name)).getError().toString());

        type(joinUs, R.id.et_join_us_name, "Kiran");
        click(joinUs, R.id.btn_join_us_submit);
        assertTrue(Screens.waitForNext(joinUs) instanceof LoginActivity);
        // The backend records each join request as a JSON object; the first one must carry the
        // name typed here.
        assertEquals("Kiran", backend.joinRequests().get(0).getAsJsonObject().get("user_name").getAsString());
    }

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender, text in the 7-bit default alphabet. */
    private static byte[] deliverPdu(String sender, String text) {
        // Fields are written in SMS-DELIVER order: SMSC, first octet, sender address, protocol id,
        // coding scheme, time stamp, length, then user data.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC address
        pdu.write(0x04); // SMS-DELIVER
        byte[] address = pack7bit(sender);
        // For the seven-character sender used here, 7 * 7 = 49 bits, and (49 + 3) / 4 = 13
        // semi-octets.
        pdu.write((sender.length() * 7 + 3) / 4); // address length in semi-octets
        pdu.write(0xD0); // alphanumeric address
        pdu.write(address, 0, address.length);
        pdu.write(0x00); // protocol id
        pdu.write(0x00); // 7-bit default alphabet
        pdu.write(new byte[]{0x62, 0x21, 0x61, 0x21, 0x00, 0x00, 0x00}, 0, 7); // time stamp
        byte[] body = pack7bit(text);
        // With the 7-bit alphabet the length counts septets, not bytes, so this is text.length()
        // rather than body.length; a 19-character text gives 19 here and a 17-byte body.
        pdu.write(text.length());
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    /**
     * Packs each character's low 7 bits back to back, least significant bits first, into (n * 7 +
     * 7) / 8 bytes; for example 8 characters fit in 7 bytes.
     */
    private static byte[] pack7bit(String text) {
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            // Character i starts at bit i * 7; its low bits go into byte bit / 8, shifted left by
            // bit % 8, and the cast drops whatever goes past that byte.
            int bit = i * 7;
            int c = text.charAt(i) & 0x7F;
            packed[bit / 8] |= (byte) (c << (bit % 8));
            // Only a septet starting at bit 2 or later of a byte runs into the next byte. For i =
            // 1 (bit 7), one bit lands in byte 0 and c >> 1 supplies the other six in byte 1. The
            // bounds check stops the last character from writing past the array.
            if (bit % 8 > 1 && bit / 8 + 1 < packed.length) packed[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
        }
        return packed;
    }
}
