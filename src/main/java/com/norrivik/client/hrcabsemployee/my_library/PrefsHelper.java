/*
 * Reads and writes string values in one private SharedPreferences file, "MyJobPreferences",
 * through static methods that take a Context. Each method fetches the file again and stores it in
 * the shared static prefs field, so no setup call is needed first. saveUserDetails copies an
 * employee's profile fields under fixed keys, while savePreference and getPreference handle single
 * keys such as sToken and otp_mob used by the login screens.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.EmployeeDetails;

public class PrefsHelper {
    /**
     * Overwritten by every method before use.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    static String PREFS_NAME = "MyJobPreferences";

    public static void clearPreferences(Context context) {
        // clear removes every key in this file, including sToken
        // and otp_mob.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        // commit writes synchronously on the calling thread, so the file is already empty when
        // this returns.
        editor.clear().commit();
    }

    /**
     * Writes eleven keys in one batch; apply saves in the background, so a read right after still
     * sees the new values in memory.
     */
    public static void saveUserDetails(Context context, EmployeeDetails employee) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // This local editor shadows the static field, which stays unchanged here.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("reg_id", employee.getRegId());
        editor.putString("emp_id", employee.getEmpId());
        editor.putString("reg_first_name", employee.getRegFirstName());
        editor.putString("reg_last_name", employee.getRegLastName());
        editor.putString("reg_mobile", employee.getRegMobile());
        editor.putString("reg_email", employee.getRegEmail());
        editor.putString("gender", employee.getGender());
        editor.putString("date_of_birth", employee.getDateOfBirth());
        editor.putString("emp_profile_image", employee.getEmpProfileImage());
        editor.putString("emp_present_address", employee.getEmpPresentAddress());
        editor.putString("emp_permanent_address", employee.getEmpPermanentAddress());
        editor.apply();
    }

    public static void removePreference(Context context, String key) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().remove(key).commit();
    }

    public static void savePreference(Context context, String key, String value) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getPreference(Context context, String key) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null for a key that was never saved or was removed or cleared.
        return prefs.getString(key, null);
    }
}
