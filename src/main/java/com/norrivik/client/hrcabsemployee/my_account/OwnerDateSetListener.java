/*
 * Stores a date chosen in the owner form's date dialog in the activity as a year-month-day string,
 * and shows a formatted copy in the given text view.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;

class OwnerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final CreateUpdateOwnerActivity activity;
    final TextView dateView;

    OwnerDateSetListener(CreateUpdateOwnerActivity activity, TextView textView) {
        this.activity = activity;
        this.dateView = textView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months count from zero, hence the +1, and no field is zero-padded: month
        // index 2 and day 5 store the year followed by "-3-5".
        this.activity.selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        this.dateView.setText(DateFormatter.formatDate(this.activity.selectedDate));
    }
}
