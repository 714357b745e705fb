/*
 * Keeps an ad-free day count, a consecutive-ad count, and a daily ad count with its date, all in
 * the private preferences file AdRewardPrefs. The day count shrinks lazily: each read subtracts
 * the whole days elapsed since last_update. When at least one day has passed, the read writes the
 * new count back and moves last_update to now. isVIP and addVIPDays both go through that read, so
 * they also apply and save the decay.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class VIPManager {
    public static int getAdFreeDays(Context aContext) {
        SharedPreferences prefs = aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE);
        int days = prefs.getInt("ad_free_days", 0);
        // A missing timestamp defaults to now, which gives zero days passed and leaves the stored
        // count untouched.
        long lastUpdate = prefs.getLong("last_update", System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();

        // Integer division counts whole days only. With 5 days stored and last_update 50 hours
        // ago, daysPassed is 2 and 3 days remain, and moving last_update to now drops the extra 2
        // hours. A clock set backwards makes this negative, and then nothing changes.
        long daysPassed = (currentTime - lastUpdate) / (24 * 60 * 60 * 1000);
        if (daysPassed > 0) {
            // Clamped so the stored count never goes below zero.
            days = Math.max(0, days - (int) daysPassed);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("ad_free_days", days);
            editor.putLong("last_update", currentTime);
            editor.apply();
        }
        return days;
    }

    public static boolean isVIP(Context aContext) {
        return getAdFreeDays(aContext) > 0;
    }

    public static void addVIPDays(Context aContext, int aDays) {
        SharedPreferences prefs = aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE);
        // Reading through getAdFreeDays first applies any pending decay, so the new days are added
        // to the decayed count, and the countdown then restarts from now.
        int currentDays = getAdFreeDays(aContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("ad_free_days", currentDays + aDays);
        editor.putLong("last_update", System.currentTimeMillis());
        editor.apply();
    }

    public static void resetVIP(Context aContext) {
        SharedPreferences.Editor editor = aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE).edit();
        editor.putInt("ad_free_days", 0);
        editor.putLong("last_update", System.currentTimeMillis());
        editor.apply();
    }

    // 存储连续广告次数
    public static void saveConsecutiveAds(Context aContext, int aCount) {
        SharedPreferences.Editor editor = aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE).edit();
        editor.putInt("consecutive_ads", aCount);
        editor.apply();
    }

    // 获取连续广告次数
    public static int getConsecutiveAds(Context aContext) {
        return aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE).getInt("consecutive_ads", 0);
    }

    // 每日广告奖励次数相关方法
    public static void saveAdCountInfo(Context aContext, int aCount, long aLastAdDate) {
        SharedPreferences prefs = aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The count and the date are stored exactly as given. No daily reset happens here, so the
        // caller decides when a new day starts.
        editor.putInt("daily_ad_count", aCount);
        editor.putLong("last_ad_date", aLastAdDate);
        editor.apply();
    }

    public static int getDailyAdCount(Context aContext) {
        SharedPreferences prefs = aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE);
        return prefs.getInt("daily_ad_count", 0);
    }

    public static long getLastAdDate(Context aContext) { return aContext.getSharedPreferences("AdRewardPrefs", Context.MODE_PRIVATE).getLong("last_ad_date", 0L); }
}
