package com.norrivik.client.hrcabsemployee.my_account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;

/**
 * Shows a date chosen in a DatePickerDialog in the given text view, after DateFormatter has
 * formatted it. Unlike DriverDateStoreListener, it keeps no copy on the activity.
 */
class DriverDatePickerListener implements DatePickerDialog.OnDateSetListener {

    final CreateUpdateDriverActivity activity;
    final TextView dateView;

    DriverDatePickerListener(CreateUpdateDriverActivity activity, TextView tv) {
        this.activity=activity;
        this.dateView =tv;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so month index 2
        // and day 5 become "...-3-5".
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        dateView.setText(DateFormatter.format(date));
    }
}
