package com.norrivik.client.hrcabsemployee.my_account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;

/**
 * Writes a date picked on the car form into its field, in the display form.
 */
class CarDateSetListener implements DatePickerDialog.OnDateSetListener {
    final EditText dateField;

    CarDateSetListener(EditText dateField) {
        this.dateField = dateField;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        dateField.setText(DateFormatter.formatDate(year + "-" + (month + 1) + "-" + day));
    }
}
