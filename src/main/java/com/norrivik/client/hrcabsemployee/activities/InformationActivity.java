/*
 * Displays a web page whose title and URL come from the launching intent's extras. onCreate sets
 * up the toolbar with an up arrow and finds the WebView and progress bar. loadWebView then
 * attaches both web clients, enables JavaScript and loads the URL. The back key and the up arrow
 * both leave through onBackPressed with a reverse slide animation.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.norrivik.client.hrcabsemployee.R;

public class InformationActivity extends AppCompatActivity {
    private Bundle extras;
    ProgressBar progressBar;
    private String url;
    private WebView webView;

    public void loadWebView() {
        this.webView.setWebViewClient(new InformationWebViewClient(this));
        this.webView.setWebChromeClient(new InformationWebChromeClient(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(this.url);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_information);
        overridePendingTransition(R.animator.move_left, R.animator.move_right);
        // Requires extras carrying title and url; without any extras getExtras returns null and
        // the next lines throw.
        this.extras = getIntent().getExtras();
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(this.extras.getString("title"));
        this.url = this.extras.getString("url");
        this.webView = findViewById(R.id.webview);
        this.progressBar = findViewById(R.id.progressBar1);
        loadWebView();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Build.VERSION.SDK is the API level as a string. Only a first, non-repeated press of key
        // code 4 above level 5 is handled here; anything else takes the default path.
        if (Integer.parseInt(Build.VERSION.SDK) <= 5 || i != 4 || keyEvent.getRepeatCount() != 0) {
            return super.onKeyDown(i, keyEvent);
        }
        onBackPressed();
        overridePendingTransition(R.animator.left_right, R.animator.right_left);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        overridePendingTransition(R.animator.left_right, R.animator.right_left);
        return true;
    }
}
