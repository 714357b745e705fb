/*
 * Stores and reads one float text-size value in its own private preferences file, and returns 1.0f
 * when nothing has been saved.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class FontSizeHelper {

    private static final String FONT_PREF_FILE_NAME = "font_pref_file";
    private static final String FONT_SIZE_KEY = "key_text_size";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FONT_PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void setPrefTextSize(Context context, float textSize) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putFloat(FONT_SIZE_KEY, textSize);
        // commit blocks until the value is written and reports success as a boolean, which is
        // ignored here.
        editor.commit();
    }

    public static float getPrefTextSize(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);
        return sharedPreferences.getFloat(FONT_SIZE_KEY, 1.0f);
    }
}
