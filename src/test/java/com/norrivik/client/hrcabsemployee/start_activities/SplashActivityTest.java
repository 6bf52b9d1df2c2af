/*
 * Robolectric test of SplashActivity's first start without a login. It launches the splash twice,
 * each time letting three seconds pass, and each time expects it to finish into LoginActivity. It
 * then opens the app database read-only and expects app_info to hold exactly one row, so the
 * second start did not seed it again.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;


import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendTest {

    /**
     * Lets the splash delay run out, checks the splash is finishing, and returns the activity it
     * started.
     */
    private Activity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.pass(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return Screens.next(splash);
    }

    @Test
    public void withNoLoginSplashOpensLoginAndSeedsTheDatabaseOnce() {
        Activity first = startSplash();
        assertTrue(first instanceof LoginActivity);
        assertTrue(Screens.texts(first).contains("Forgot password?"));

        // The second start runs against the same database, which is why one row in app_info shows
        // the seeding ran only once.
        assertTrue(startSplash() instanceof LoginActivity);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("hrcabs_employee.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "app_info"));
        db.close();
    }
}
