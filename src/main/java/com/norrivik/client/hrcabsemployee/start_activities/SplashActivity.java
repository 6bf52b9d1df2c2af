/*
 * Launch screen that shows the app name full screen for three seconds, seeds the local database
 * the first time, and then hands control to SplashNavigator. Seeding depends only on the
 * "sqlite_data" preference being absent.
 */
package com.norrivik.client.hrcabsemployee.start_activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.DatabaseHelper;
import com.norrivik.client.hrcabsemployee.my_library.PreferenceHelper;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import com.norrivik.client.hrcabsemployee.my_library.FontHelper;

public class SplashActivity extends AppCompatActivity {
    private TextView appNameView;
    /**
     * Delay in milliseconds before SplashNavigator runs.
     */
    private static int SPLASH_DELAY = 3000;

    private DatabaseHelper dbHelper;

    public SplashActivity() {
        // One DatabaseHelper from getInstance is kept for the whole activity.
        this.dbHelper = DatabaseHelper.getInstance(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FontHelper.setDefaultFont(getApplicationContext(), "SERIF", "fonts/font_regular.ttf");

        Log.d("my_tag1", "onCreate: SQLITE");

        // Seeds whenever the key is missing, including after PrefsHelper.clearPreferences has
        // removed it.
        if (PrefsHelper.getPreference(this,"sqlite_data")==null)
        {
            Log.d("my_tag2", "onCreate: SQLITE");
            dbHelper.insertInitialData();
        }

        appNameView = findViewById(R.id.tv_app_name);
        // Hides the status bar while the splash is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Log.d("TAG", "SP_REG_ID: " + PreferenceHelper.getPreference(this, "reg_id"));

        // The Handler is created on the main thread here, so SplashNavigator runs on the main
        // thread after the delay.
        new Handler().postDelayed(new SplashNavigator(this), (long) SPLASH_DELAY);
    }
}
