/*
 * Robolectric tests that drive the signed-in employee's account screens against the test backend
 * inherited from BackendTest. They cover the profile and the four screens it opens, the password
 * and mobile changes with their validation toasts, and the information page in a WebView. Every
 * test starts from the home activity that the @Before method gets by logging in. Tests can then
 * check stored state through the inherited backend field. The mobile-change test also opens the
 * app's own SQLite file to count the rows the splash screen leaves in app_info.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import static com.norrivik.client.hrcabsemployee.Screens.click;
import static com.norrivik.client.hrcabsemployee.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;
import com.norrivik.client.hrcabsemployee.activities.InformationActivity;
import com.norrivik.client.hrcabsemployee.activities.MainActivity;
import com.norrivik.client.hrcabsemployee.start_activities.LoginActivity;
import com.norrivik.client.hrcabsemployee.start_activities.OTPActivity;
import com.norrivik.client.hrcabsemployee.start_activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendTest {
    /**
     * Home activity returned by the login in logIn; tests click its views and then take the
     * activity it started from Screens.next.
     */
    private Activity home;

    /**
     * Runs before each test with the seeded mobile and password, so each test has a session; the
     * password test later logs in again with the new password to prove the change was stored.
     */
    @Before
    public void logIn() throws Exception {
        home = Screens.logIn("9800000001", "secret1");
    }


    @Test
    public void theProfileShowsTheEmployeeAndOpensTheAccountScreens() {
        click(home, R.id.tv_home_profile);
        Activity profile = Screens.next(home);
        assertTrue(profile instanceof EmployeeProfileActivity);
        // The shown name joins its parts with a space and a tab, so the expected text must keep
        // that exact spacing.
        assertTrue(Screens.texts(profile).contains("Asha \tPatil"));
        assertTrue(Screens.texts(profile).contains("12-04-1990"));
        assertTrue(Screens.texts(profile).contains("4 Temple Lane, Satara"));

        click(profile, R.id.iv_emp_profile_image);
        assertEquals("Asha \tPatil", ((TextView) Screens.dialogWith(R.id.iv_profile).findViewById(R.id.tv_title)).getText().toString());
        // entries and screens are parallel arrays: clicking the i-th view must start the i-th
        // activity class, so adding an entry needs its class at the same index.
        int[] entries = {R.id.iv_edit_mobile, R.id.ll_change_password, R.id.tv_my_owner_list, R.id.tv_add_new_owner};
        Class<?>[] screens = {ChangeMobileActivity.class, ChangePasswordActivity.class, OwnerListActivity.class,
                CreateUpdateOwnerActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(profile, entries[i]);
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass checks
            // only the activity started by its own click.
            assertEquals(screens[i].getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changePasswordNeedsTheRightOldPasswordAndMatchingNewOnes() throws Exception {
        // Built directly rather than through the profile; it relies on the session that logIn
        // created.
        Activity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // The old password is right but the new password and its confirmation differ only in the
        // last digit, and that alone must give the mismatch toast.
        type(screen, R.id.edt_current_password, "secret1");
        type(screen, R.id.edt_new_password, "better1");
        type(screen, R.id.edt_confirm_password, "better2");
        click(screen, R.id.btn_change_password);
        Screens.waitForToast("Passwords Mismatched..!");

        // The new passwords now match, so the next check reached is the current password, which is
        // wrong here.
        type(screen, R.id.edt_current_password, "guess");
        type(screen, R.id.edt_confirm_password, "better1");
        click(screen, R.id.btn_change_password);
        Screens.waitForToast("Current password is wrong");

        // Only with all three fields right does the change go through, show its toast and finish
        // the screen.
        type(screen, R.id.edt_current_password, "secret1");
        click(screen, R.id.btn_change_password);
        Screens.waitForToast("Password changed");
        assertTrue(screen.isFinishing());
        assertTrue(Screens.logIn("9800000001", "better1") instanceof MainActivity);
    }

    @Test
    public void changeMobileNeedsTwoEqualNumbersThenTheNewNumbersOtp() throws Exception {
        // A first splash run before the second one further down; the test ends by expecting
        // exactly one app_info row, so the second run must not add another.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity screen = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        type(screen, R.id.edt_new_mobile, "9811111111");
        type(screen, R.id.edt_confirm_mobile, "9811111112");
        click(screen, R.id.btn_change_mobile);
        Screens.waitForToast("Mobile Missmatched..!");

        type(screen, R.id.edt_confirm_mobile, "9811111111");
        click(screen, R.id.btn_change_mobile);
        Activity otp = Screens.waitForNext(screen);
        assertTrue(otp instanceof OTPActivity);
        // Before the OTP is entered no employee has the new number yet, so the number only moves
        // after verification.
        assertEquals(null, backend.employee("9811111111"));

        // The OTP is read from the test backend for the new number; typing it alone is expected to
        // move on to login, with no button pressed.
        type(otp, R.id.et_otp, backend.otpFor("9811111111"));
        assertTrue(Screens.waitForNext(otp) instanceof LoginActivity);
        // The new number now belongs to the same employee, id 101.
        assertEquals("101", backend.employee("9811111111").get("emp_id").getAsString());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets three seconds of simulated time pass so the splash screen moves on to login by
        // itself.
        Screens.pass(java.time.Duration.ofSeconds(3));
        assertTrue(Screens.next(splash) instanceof LoginActivity);
        // Opened read-only on the app's database file, so the check cannot change what it counts.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(splash.getDatabasePath("hrcabs_employee.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "app_info"));
        db.close();
    }

    @Test
    public void homeOpensTheInformationPageOfTheBackend() {
        click(home, R.id.tv_home_about);
        Activity page = Screens.next(home);
        assertTrue(page instanceof InformationActivity);
        assertTrue(Screens.texts(page).contains("About us"));
        WebView webView = page.findViewById(R.id.webview);
        // The page address is the backend base URL plus pages/about, so the expected URL follows
        // whatever base the test backend uses.
        assertEquals(backend.url() + "pages/about", shadowOf(webView).getLastLoadedUrl());

        // The shadow WebView does not load pages, so the test calls the client's onPageFinished
        // itself and then checks that the progress bar is gone.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, backend.url() + "pages/about");
        assertEquals(View.GONE, page.findViewById(R.id.progressBar1).getVisibility());
    }
}
