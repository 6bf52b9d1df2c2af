/*
 * Form validation helpers. Most checks read a widget's current value, set an error message on the
 * widget when the check fails, clear the error when it passes, and return the result.
 * isNonEmptyString is the exception: it tests a plain string and touches no widget.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
    /**
     * Only the trimmed length is counted. The characters themselves are not checked, so any 12
     * non-blank-edged characters pass.
     */
    public static boolean validateTwelveDigits(EditText editText){
        String value = editText.getText().toString().trim();
        if(!(value != null && value.length() == 12)){
            editText.setError("Field required Enter 12 digits");
            return false;
        } else {
            editText.setError(null);
            return true;
        }
    }

    public static boolean validateSpinnerSelected(Spinner city_spinner) {
        // Position 0 counts as no selection. The selected view must be a TextView, because the
        // error icon is placed on the item currently shown.
        TextView tv_error = (TextView) city_spinner.getSelectedView();
        if(city_spinner.getSelectedItemPosition() == 0){
            tv_error.setError("None selected");
            return false;
        } else {
            tv_error.setError(null);
            return true;
        }
    }

    public static boolean validateTextViewRequired(TextView textView){
        String value = textView.getText().toString().trim();
        // Whitespace-only text fails, because the value is trimmed before its length is tested.
        if(value.length() == 0){
            textView.setError("Field required");
            return false;
        } else {
            textView.setError(null);
            return true;
        }
    }

    public static boolean isNonEmptyString(String str){
        if(str == null) return false;
        // The text "null" counts as empty in any letter case. Surrounding spaces are not trimmed,
        // so " " passes.
        if(str.equalsIgnoreCase("null")) return false;
        if(str.equalsIgnoreCase("") || str == null
                || str.equalsIgnoreCase("")) return false;
        return true;
    }

    public static boolean validateEmail(EditText editText) {
        String email = editText.getText().toString().trim();
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(email);
        if (!matcher.matches()) {
            editText.setError("Enter valid Email");
            return false;
        } else {
            editText.setError(null);
            return true;
        }
    }

    public static boolean validateEditTextRequired(EditText editText){
        String value = editText.getText().toString().trim();
        // Trimming first means spaces alone fail the check.
        if(value.length() == 0){
            editText.setError("Field required");
            return false;
        } else {
            editText.setError(null);
            return true;
        }
    }

    public static boolean validateTenDigits(EditText editText) {
        String value = editText.getText().toString().trim();
        // Same rule as validateTwelveDigits, with a length of 10.
        if(!(value != null && value.length() == 10)){
            editText.setError("Field required Enter 10 digits");
            return false;
        } else {
            editText.setError(null);
            return true;
        }
    }

}
