/*
 * Glide listener for the profile dialog. When the image loads, it sets the drawable on the image
 * view and hides the dialog's progress bar.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class ProfileImageListener implements RequestListener<String, GlideDrawable> {
    final ImageView imageView;
    final ProgressBar progressBar;

    ProfileImageListener(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onResourceReady(GlideDrawable drawable, String s, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        imageView.setImageDrawable(drawable);
        progressBar.setVisibility(View.GONE);
        // Returning true marks the result as handled, so Glide does not also set it on the target.
        return true;
    }

    @Override
    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide, which shows the error drawable. The
        // progress bar is left as it is here.
        return false;
    }
}
