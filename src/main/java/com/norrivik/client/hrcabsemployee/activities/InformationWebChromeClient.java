package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress on the screen's progress bar and hides it when complete.
 */
class InformationWebChromeClient extends WebChromeClient {
    final InformationActivity activity;

    InformationWebChromeClient(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
