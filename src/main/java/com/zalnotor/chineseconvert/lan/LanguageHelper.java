package com.zalnotor.chineseconvert.lan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 语言切换工具
 */

public class LanguageHelper {

    public static final String SET_SELECTED_LANGUAGE = "set_selected_language";
    /**
     * Renaming this file, or the key above, loses every saved language choice.
     */
    private static final String PREF_FILE_NAME = "language_pref_file";

    private LanguageHelper() {
    }

    /**
     * Static method used to get a reference to SharedPreferences instance bound to PREF_FILE_NAME
     *
     * @param context The context to work with
     * @return SharedPreferences instance in private mode
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * Static method used to get a reference to SharedPreferences.Editor instance for reading and writing the preferred language
     *
     * @param context The context to work with
     * @return SharedPreferences.Editor instance from the shared preferences
     */
    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void clearSharedPreferences(Context context) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        // With the key removed, getSelectedLanguage falls back to LANGUAGE_SYSTEM_SET.
        editor.remove(SET_SELECTED_LANGUAGE);
        editor.apply();
    }

    public static void setSelectedLanguage(Context context, int value) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context);
            editor.putInt(SET_SELECTED_LANGUAGE, value);
            // commit writes synchronously, so a read right after this call sees the new value. A
            // null context stores nothing.
            editor.commit();
        }
    }

    public static int getSelectedLanguage(Context context) {
        if (context != null) {
            // When nothing has been saved yet, or the context is null, the system setting is used.
            return getPreferences(context).getInt(SET_SELECTED_LANGUAGE,
                    SelectionType.LANGUAGE_SYSTEM_SET);
        } else {
            return SelectionType.LANGUAGE_SYSTEM_SET;
        }
    }

    /**
     * These integers are what gets stored in preferences. Changing them would change the meaning
     * of choices that are already saved.
     */
    public static class SelectionType {
        /**
         * 0
         */
        public static final int LANGUAGE_SYSTEM_SET = 0;
        /**
         * 1
         */
        public static final int LANGUAGE_SIMPLIFIED_CHINESE = 1;
        /**
         * 2
         */
        public static final int LANGUAGE_TRADITIONAL_CHINESE = 2;
    }

    public static String getAssetArray(Context context) {
        String result = "";
        try {
            String strFileName = "language/language_all.json";
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(strFileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, so the line breaks in the file are dropped.
                result += line;
            }
            bf.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a read failure this returns an empty string, or whatever was read before the failure.
        return result;
    }
}
