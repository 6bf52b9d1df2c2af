package com.norrivik.client.hrcabsemployee.my_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Shows the loaded drawable in imageView and hides progressBar. The failure callback returns false
 * and leaves the progress bar visible.
 */
final class DocumentImageListener implements c.a.a.h.d_2<String, c.a.a.d.d.b.b_2> {
    final ImageView imageView;
    final ProgressBar progressBar;

    DocumentImageListener(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public boolean a(c.a.a.d.d.b.b_2 drawable, String s, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        imageView.setImageDrawable(drawable);
        progressBar.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean a(Exception e, String s, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target, boolean isFirstResource) {
        return false;
    }
}
