package com.norrivik.client.hrcabsemployee.my_library;

import android.widget.ImageView;

/**
 * Puts the loaded drawable into imageView; the failure callback touches nothing and returns false.
 */
final class PlainImageListener implements c.a.a.h.d_2<String, c.a.a.d.d.b.b_2> {
    final ImageView imageView;

    PlainImageListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean a(c.a.a.d.d.b.b_2 drawable, String s, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        imageView.setImageDrawable(drawable);
        return true;
    }

    @Override
    public boolean a(Exception e, String s, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target, boolean isFirstResource) {
        return false;
    }
}
