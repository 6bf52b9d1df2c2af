/*
 * Hides the information screen's progress bar when the WebView reports a finished page, whatever
 * progress value was last shown.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides the progress bar once a page has loaded.
 */
class InformationWebViewClient extends WebViewClient {
    final InformationActivity activity;

    InformationWebViewClient(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The chrome client also hides this bar at 100 percent; whichever path runs first, the bar
        // ends up hidden.
        activity.progressBar.setVisibility(View.GONE);
    }
}
