/*
 * Writes the date picked in a DatePickerDialog into the given text field, formatted by
 * DateFormatter.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;

class FollowUpDateSetListener implements DatePickerDialog.OnDateSetListener {
    final UpdateFollowUpActivity activity;
    final EditText text;

    FollowUpDateSetListener(UpdateFollowUpActivity updateFollowUpActivity, EditText editText) {
        this.activity = updateFollowUpActivity;
        this.text = editText;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence month + 1; month 2, day 5 becomes "...-3-5"
        // without zero padding before it is formatted.
        this.text.setText(DateFormatter.formatDate(year + "-" + (month + 1) + "-" + dayOfMonth));
    }
}
