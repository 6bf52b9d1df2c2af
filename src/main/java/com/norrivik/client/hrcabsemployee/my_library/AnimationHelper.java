/*
 * Slides a view vertically to the given Y translation over a 150-millisecond animation, starting
 * it at once.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.view.View;

class AnimationHelper {

    static void animateTranslationY(final View view, float trans) {
        view.animate()
                .translationY(trans)
                .setDuration(150)
                .start();
    }

}
