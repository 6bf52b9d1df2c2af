package com.norrivik.client.hrcabsemployee.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

/**
 * The home screen: one entry per section, and the floating menu of "add" actions.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.home);

        TextView welcome = findViewById(R.id.tv_welcome);
        welcome.setText(getString(R.string.welcome, "" + PrefsHelper.getPreference(this, "reg_first_name")));

        findViewById(R.id.tv_home_about).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_about:
                Intent about = new Intent(this, InformationActivity.class);
                about.putExtra("title", getString(R.string.about_us));
                about.putExtra("url", ApiFactory.createRetrofit("https://portal.example/").baseUrl() + "pages/about");
                startActivity(about);
                break;
        }
    }
}
