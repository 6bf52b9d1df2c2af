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
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        this.activity.selectedDate = i + "-" + (i1 + 1) + "-" + i2;
        this.dateView.setText(DateFormatter.formatDate(this.activity.selectedDate));
    }
}
