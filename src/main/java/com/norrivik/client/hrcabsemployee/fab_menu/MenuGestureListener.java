/*
 * Passes press and release gestures on a menu label to the label and, when one is attached, to its
 * button, so both show the same touch state.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

import android.view.GestureDetector;
import android.view.MotionEvent;

class MenuGestureListener extends GestureDetector.SimpleOnGestureListener {
    final FabLabel fabLabel;

    MenuGestureListener(FabLabel fabLabel) {
        this.fabLabel = fabLabel;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        fabLabel.onActionDown();
        if (fabLabel.fab != null) {
            fabLabel.fab.onActionDown();
        }
        // The default SimpleOnGestureListener returns false, so the event is not reported as
        // consumed here.
        return super.onDown(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // GestureDetector calls onSingleTapUp only for a plain tap, so a release after a scroll or
        // long press does not reach onActionUp through this path.
        fabLabel.onActionUp();
        if (fabLabel.fab != null) {
            fabLabel.fab.onActionUp();
        }
        return super.onSingleTapUp(e);
    }
}
