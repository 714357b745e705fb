/*
 * Keeps the user's chosen region as an int in a private SharedPreferences file, and reads a
 * bundled region JSON asset as text. All preference access goes through getPreferences, so readers
 * and writers share one file and key. setSelectedRegion stores a code, getSelectedRegion reads it
 * back with REGION_SYSTEM_SET as the default, and clearSharedPreferences deletes it. SelectionType
 * lists the stored codes. getAssetArray does not touch the preferences.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RegionHelper {
    /**
     * Saved selections are found under this file and key; renaming either leaves earlier values
     * unread, so getSelectedRegion falls back to the default.
     */
    private static final String PREF_FILE_NAME = "region_pref_file";
    private static final String SET_SELECTED_REGION = "set_selected_region";

    /**
     * Private constructor, so the class cannot be instantiated from outside and everything is
     * reached through its static members.
     */
    private RegionHelper() {

    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void clearSharedPreferences(Context context) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.remove(SET_SELECTED_REGION);
        // Only the region key is removed; apply() updates the in-memory values at once and writes
        // to disk in the background, so a following getSelectedRegion already returns
        // REGION_SYSTEM_SET (0).
        editor.apply();
    }

    //setter
    public static void setSelectedRegion(Context context, int region) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        // Stores the int exactly as given; keeping it to one of the SelectionType codes is left to
        // the caller.
        editor.putInt(SET_SELECTED_REGION, region);
        editor.apply();
    }

    //getter
    public static int getSelectedRegion(Context context) {
        SharedPreferences p = getPreferences(context);
        // A missing key, for example on first run or after clearSharedPreferences, yields
        // REGION_SYSTEM_SET, which is 0.
        return p.getInt(SET_SELECTED_REGION, SelectionType.REGION_SYSTEM_SET);
    }

    /**
     * These numbers are what gets persisted, so changing a value would make earlier saved
     * selections read as a different region.
     */
    public static class SelectionType {
        public static final int REGION_SYSTEM_SET = 0;//跟随系统设置
        public static final int REGION_CHINA = 1;//中国
        public static final int REGION_CHINA_TAIWAN = 2;//台湾
        public static final int REGION_CHINA_HONGKONG = 3; // 香港
        public static final int REGION_CHINA_MACAO = 4;//澳门
        public static final int REGION_MALAYSIA = 5;//马来西亚
        public static final int REGION_SINGAPORE = 6;  // 新加坡
        public static final int REGION_INDONESIA = 7;//印尼
        public static final int REGION_UNITEDSTATES = 8; // 美国
        public static final int REGION_JAPAN = 9;//日本
        public static final int REGION_KOREA = 10;//韩国
        public static final int REGION_AUSTRALIA = 11;//澳大利亚
        public static final int REGION_CANADA = 12;//加拿大
        public static final int REGION_VIETNAM = 13;//越南

    }

    public static String getAssetArray(Context context) {
        String ret = "";
        try {
            AssetManager assetManager = context.getAssets();
            // Lines are appended without their line breaks, so the lines '{' and '"a":1}' come
            // back as '{"a":1}'.
            InputStream inputStream = assetManager.open("region/region_all.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bf.readLine()) != null) {
                ret += line;
            }
            bf.close();

        } catch (Exception e) {
            // Any failure, such as a missing asset, is only printed; the method then returns
            // whatever it had read so far, which is "" if opening failed.
            e.printStackTrace();

        }
        return ret;
    }

}
