/*
 * Reads, writes and clears string values through the static helpers below. Each helper looks up
 * the preferences from the context it is given, so any context from the app reaches the same data.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All keys share one private file. The static fields are
 * overwritten on every call.
 */
public class PreferenceHelper {
    /**
     * Renaming this points every method at a different file, which starts out empty.
     */
    static String PREFS_NAME = "Way2Sales";
    static SharedPreferences preferences;
    static SharedPreferences.Editor editor;

    public static String getPreference(Context context, String key){
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null when the key has never been saved or after clearPreferences.
        return preferences.getString(key, null);
    }

    public static void clearPreferences(Context context){
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
        // commit() writes to disk synchronously on the calling thread, and its boolean result is
        // not checked.
        editor.clear().commit();
    }

    public static void savePreference(Context context, String key, String value){
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();

        editor.putString(key, value);
        // Saving a null value through putString removes the key, so a later getPreference returns
        // null.
        editor.commit();
    }
}
