/*
 * Reads one boolean from the app's default SharedPreferences, returning defaultValue when the key
 * is absent.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class SharedPreferencesUtils {


    /**
     * 获取SharedPreferences中的布尔值
     */
    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        // Looked up again on every call, and nothing is cached here.
        SharedPreferences mySharePreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mySharePreferences.getBoolean(key, defaultValue);
    }
}
