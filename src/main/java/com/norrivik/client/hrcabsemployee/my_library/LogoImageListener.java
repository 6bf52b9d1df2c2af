/*
 * Glide listener for logo loads that sets the loaded drawable on its view directly.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class LogoImageListener implements RequestListener<String, GlideDrawable> {
    final ImageView imageView;

    LogoImageListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(GlideDrawable drawable, String s, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        imageView.setImageDrawable(drawable);
        // Returning true marks the result as handled, so Glide does not also set it on the target
        // or cross-fade it.
        return true;
    }

    @Override
    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide fall back to the request's error drawable.
        return false;
    }
}
