package com.norrivik.client.hrcabsemployee.my_account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

/**
 * Records a date picked in a DatePickerDialog as activity.selectedDate. It also shows that date in
 * the given text view, formatted by DateFormatter.
 */
class DriverDateStoreListener implements DatePickerDialog.OnDateSetListener {

    final CreateUpdateDriverActivity activity;
    final TextView dateView;

    DriverDateStoreListener(CreateUpdateDriverActivity activity, TextView tv) {
        this.activity=activity;
        this.dateView =tv;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Stored unpadded, with the zero-based month raised by one. Month index 11 and day 9 give
        // "...-12-9", which is also what DateFormatter receives.
        activity.selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        dateView.setText(com.norrivik.client.hrcabsemployee.my_library.DateFormatter.format(activity.selectedDate));
    }
}
