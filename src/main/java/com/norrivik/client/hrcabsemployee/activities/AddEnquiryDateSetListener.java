/*
 * Takes the date chosen in the picker and puts it, reformatted by DateFormatter, into the edit
 * text it was given.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.norrivik.client.hrcabsemployee.my_library.DateFormatter;

/**
 * Writes the picked follow-up date into the enquiry form's field, in the display form.
 */
class AddEnquiryDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddEnquiryActivity activity;
    final EditText text;

    AddEnquiryDateSetListener(AddEnquiryActivity activity, EditText editText) {
        this.activity = activity;
        this.text = editText;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months start at 0, hence the +1. The parts are not zero-padded, so the
        // formatter receives strings such as year-3-7.
        this.text.setText(DateFormatter.formatDate(year + "-" + (month + 1) + "-" + day));
    }
}
