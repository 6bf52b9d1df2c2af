/*
 * Debug-level logging helpers that skip empty messages. One tags the entry with the caller
 * context's simple class name, the other with a fixed tag.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.content.Context;
import android.util.Log;

public class AppLog {
    public static void logWithContextTag(Context context, String message){
        // A null message throws here, because length() is called before anything is logged.
        if(message.length() > 0){
            Log.d(context.getClass().getSimpleName(), message);
        }
    }

    public static void logMessage(String message){
        if(message.length() > 0){
            Log.d("mytag", message);
        }
    }
}
