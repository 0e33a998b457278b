/*
 * Reads a string from the app's default SharedPreferences, the same store CommonUtilTest writes
 * its saved channel id to.
 */
package com.evvanor.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SpUtils {

    /** The value saved under key in the app's SharedPreferences, or "" when none is. */
    public static String getStringValue(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
