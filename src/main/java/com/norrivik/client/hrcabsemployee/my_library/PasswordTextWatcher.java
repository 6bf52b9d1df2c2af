/*
 * Keeps a PasswordEditText's visibility toggle in step with its text. Non-empty text shows the
 * indicator, and clearing the field hides it and resets the password to masked. It reads and
 * writes the field's hasInitialDrawables, indicatorShown and passwordVisible flags directly.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {

    final PasswordEditText editText;

    PasswordTextWatcher(PasswordEditText editText) {
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            // The flag is cleared inside this branch, so later keystrokes skip it until something
            // sets the flag again.
            if (editText.hasInitialDrawables) {
                // drop the initial drawables once the user starts typing
                editText.setCompoundDrawables(null, null, null, null);
                editText.hasInitialDrawables = false;
                editText.showVisibilityIndicator(true);
            }

            // Shows the indicator again if it was hidden, for example after the field was emptied
            // and typing resumed.
            if (!editText.indicatorShown)
                editText.showVisibilityIndicator(true);
        } else {
            // Resetting to hidden before applying it means the next text typed starts out masked.
            editText.passwordVisible = false;
            editText.applyPasswordVisibility();
            editText.showVisibilityIndicator(false);
        }
    }

}
