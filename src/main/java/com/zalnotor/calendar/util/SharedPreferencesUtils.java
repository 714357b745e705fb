/*
 * Reads and writes boolean flags in the default preference file. Writes use apply, so a read
 * straight afterwards already sees the new value while the disk write happens in the background.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Flags in the app's default preferences, the store com.haibin.calendarview.SharedPreferencesUtils
 * also reads.
 */
public abstract class SharedPreferencesUtils {

    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveBooleanValue(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
