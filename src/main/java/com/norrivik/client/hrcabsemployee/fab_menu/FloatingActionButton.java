package com.norrivik.client.hrcabsemployee.fab_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A round action button of the floating menu; its text is its word. The menu shows and hides it.
 */
public class FloatingActionButton extends AppCompatButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(boolean animate) {
        setVisibility(View.VISIBLE);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(150).start();
        }
    }

    public void hide(boolean animate) {
        setVisibility(View.GONE);
    }

    void onActionDown() {
        setPressed(true);
    }

    void onActionUp() {
        setPressed(false);
    }
}
