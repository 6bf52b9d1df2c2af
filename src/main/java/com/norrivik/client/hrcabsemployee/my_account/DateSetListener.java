/*
 * Receives the date picked in a date dialog, keeps it on the vendor form activity as a
 * year-month-day string and shows a formatted copy in the given text view.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final CreateUpdateVendorActivity activity;
    final TextView dateView;

    DateSetListener(CreateUpdateVendorActivity activity, TextView tvDate) {
        this.activity = activity;
        this.dateView = tvDate;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months count from 0, hence the +1; parts are not zero-padded, so month index
        // 2 and day 5 end the string in -3-5.
        activity.emptyText = year + "-" + (month + 1) + "-" + day;
        dateView.setText(DateFormatter.format(activity.emptyText));
    }
}
