/*
 * Shows the text beside one menu action button. Every touch goes to a GestureDetector built with
 * MenuGestureListener, and every touch is reported as handled. onActionDown presses the label;
 * onActionUp releases it and clicks the linked button. show and hide only switch visibility and
 * ignore their animate flag.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text beside a menu item; a tap on it presses and clicks its button.
 */
public class FabLabel extends AppCompatTextView {
    /**
     * Set by the owning menu. While it is null, a release only unpresses the label.
     */
    FloatingActionButton fab;
    private final GestureDetector gestureDetector;

    public FabLabel(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new MenuGestureListener(this));
    }

    boolean handlesVisibilityChanges() {
        return true;
    }

    void show(boolean animate) {
        setVisibility(View.VISIBLE);
    }

    void hide(boolean animate) {
        setVisibility(View.GONE);
    }

    void onActionDown() {
        setPressed(true);
    }

    void onActionUp() {
        setPressed(false);
        if (fab != null) {
            fab.performClick();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
