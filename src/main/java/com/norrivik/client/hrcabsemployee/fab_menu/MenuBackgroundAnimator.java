/*
 * Fades the menu background by applying each animation frame's alpha to a fixed red, green and
 * blue. The colour is set on every update.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

import android.animation.ValueAnimator;
import android.graphics.Color;

class MenuBackgroundAnimator implements ValueAnimator.AnimatorUpdateListener {
    final FloatingActionMenu menu;
    final int red;
    final int green;
    final int blue;

    MenuBackgroundAnimator(FloatingActionMenu menu, int red, int green, int blue) {
        this.menu = menu;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer alpha = (Integer) animation.getAnimatedValue();
        // The animated value must be an Integer, expected in 0 to 255. For example, a frame value
        // of 128 gives a half-transparent fill of the same colour.
        menu.setBackgroundColor(Color.argb(alpha, red, green, blue));
    }
}
