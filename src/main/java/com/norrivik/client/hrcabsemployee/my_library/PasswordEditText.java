/*
 * Masks its text by default and draws an end icon that toggles the masking on tap. passwordVisible
 * holds the state, applyPasswordVisibility applies it to the text, and showVisibilityIndicator
 * picks the matching icon. The touch handler and the restore path call these in that order. Only
 * passwordVisible is saved across configuration changes, and the icon is rebuilt from the text
 * length.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.norrivik.client.hrcabsemployee.R;

/**
 * A password field with an indicator at its end that shows or hides the typed password. The
 * indicator appears once something is typed (PasswordTextWatcher); the shown state survives a
 * configuration change.
 */
public class PasswordEditText extends AppCompatEditText {
    boolean hasInitialDrawables;
    /**
     * Gates the tap handling: touches on the end area count only while the icon is drawn.
     */
    boolean indicatorShown;
    boolean passwordVisible;
    private final Drawable showIndicator;
    private final Drawable hideIndicator;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        showIndicator = ContextCompat.getDrawable(context, R.drawable.ic_visibility);
        hideIndicator = ContextCompat.getDrawable(context, R.drawable.ic_visibility_off);
        for (Drawable drawable : getCompoundDrawablesRelative()) {
            if (drawable != null) hasInitialDrawables = true;
        }
        applyPasswordVisibility();
        addTextChangedListener(new PasswordTextWatcher(this));
    }

    void showVisibilityIndicator(boolean show) {
        indicatorShown = show;
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                show ? (passwordVisible ? hideIndicator : showIndicator) : null, null);
    }

    void applyPasswordVisibility() {
        setTransformationMethod(passwordVisible ? null : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after each switch.
        setSelection(length());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit test on release: with a width of 400, end padding of 16 and a 48-pixel icon, any x
        // from 336 up toggles.
        if (indicatorShown && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - showIndicator.getIntrinsicWidth()) {
            passwordVisible = !passwordVisible;
            applyPasswordVisibility();
            showVisibilityIndicator(true);
            // Consumed, so the edit text does not also treat the tap as a cursor placement.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), passwordVisible);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        passwordVisible = saved.passwordVisible;
        applyPasswordVisibility();
        // The icon is redrawn only when the restored text is non-empty.
        showVisibilityIndicator(length() > 0);
    }

    static class SavedState extends View.BaseSavedState {
        final boolean passwordVisible;

        SavedState(Parcelable superState, boolean passwordVisible) {
            super(superState);
            this.passwordVisible = passwordVisible;
        }

        SavedState(Parcel source) {
            super(source);
            // Read after super, in the same order writeToParcel writes it, as 1 or 0.
            passwordVisible = source.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(passwordVisible ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new PasswordSavedStateCreator();
    }
}
