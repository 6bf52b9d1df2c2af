/*
 * Turns each FloatingActionButton declared inside it into a row of label plus button, hidden at
 * first, and adds a toggle button at the bottom of the column. Each toggle flips the state at
 * once, then posts show or hide steps for the items on one Handler, spaced out when animated,
 * followed by an opened or closed step. It also runs a ValueAnimator for the background. The
 * Handler runs the steps on the thread that created the menu, in the order their delays come due.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.norrivik.client.hrcabsemployee.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating button that opens a column of action buttons, each with a label taken from its
 * contentDescription, over a dimmed background. isOpened() tells which way the last toggle went;
 * `opened` is set once that toggle's steps have run.
 */
public class FloatingActionMenu extends LinearLayout {
    /**
     * Gap in milliseconds between items when animated. Three items get delays 0, 50 and 100, and
     * the final opened or closed step gets 150.
     */
    private static final int ITEM_DELAY = 50;

    public interface OnMenuToggleListener {
        void onMenuToggle(boolean opened);
    }

    FloatingActionButton menuButton;
    boolean opened;
    boolean isAnimated = true;
    OnMenuToggleListener toggleListener;
    private boolean opening;
    private final Handler handler = new Handler();
    private final List<FloatingActionButton> items = new ArrayList<>();

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.END);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        // Children are copied first because removeAllViews empties the index list this loop reads.
        // Every child must be a FloatingActionButton, or the cast below throws.
        for (int i = 0; i < getChildCount(); i++) children.add(getChildAt(i));
        removeAllViews();
        for (View child : children) {
            FloatingActionButton fab = (FloatingActionButton) child;
            FabLabel label = new FabLabel(getContext());
            label.fab = fab;
            label.setText(fab.getContentDescription());
            label.setPadding(16, 8, 16, 8);
            label.setBackgroundColor(Color.WHITE);
            // The tag lets code that holds only the button reach its label.
            fab.setTag(R.id.fab_label, label);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            row.addView(label);
            row.addView(fab);
            addView(row);
            fab.hide(false);
            label.hide(false);
            items.add(fab);
        }
        menuButton = new FloatingActionButton(getContext());
        menuButton.setText("+");
        menuButton.setOnClickListener(new MenuToggleClickListener(this));
        // Added last, so the toggle sits below every item row.
        addView(menuButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isOpened() {
        return opening;
    }

    public void toggle(boolean animate) {
        // Flipped before anything is posted, so isOpened reports the new direction at once.
        opening = !opening;
        menuButton.setText(opening ? "×" : "+");
        int delay = 0;
        // Walks from the last row, the one nearest the toggle, so that row gets delay 0 and moves
        // first.
        for (int i = items.size() - 1; i >= 0; i--) {
            FloatingActionButton fab = items.get(i);
            handler.postDelayed(opening ? new ShowMenuItemRunnable(this, fab, animate)
                    : new HideMenuItemRunnable(this, fab, animate), delay);
            if (animate) delay += ITEM_DELAY;
        }
        handler.postDelayed(opening ? new MenuOpenedRunnable(this) : new MenuClosedRunnable(this), delay);
        ValueAnimator background = ValueAnimator.ofInt(opening ? 0 : 0x99, opening ? 0x99 : 0);
        background.setDuration(animate ? 300 : 0);
        background.addUpdateListener(new MenuBackgroundAnimator(this, 0, 0, 0));
        background.start();
    }
}
