package com.norrivik.client.hrcabsemployee.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

/**
 * The home screen: the entry to every section of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.home);

        TextView welcome = findViewById(R.id.tv_welcome);
        welcome.setText(getString(R.string.welcome, "" + PrefsHelper.getPreference(this, "reg_first_name")));
    }
}
