/*
 * Sends debug logs to Android's Log.d, under the tag "gowan" unless a tag is given.
 */
package com.evvanor.utils.futils;

import android.util.Log;

public class Logger {
    private static final String TAG = "gowan";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
