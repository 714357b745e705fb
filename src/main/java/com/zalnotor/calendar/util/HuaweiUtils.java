/*
 * Records a first-launch timestamp and a launch counter in a private preferences file, and uses
 * them to gate an ad. Each init call stores the current time only when no timestamp exists yet,
 * then increments the counter. shouldShowHuaweiAd needs three things: at least 24 hours since the
 * stored time, at least two launches, and the show_policy_dialog_for_once flag (default true) read
 * as false.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class HuaweiUtils {

    private static final String HUAWEI_PREF_FILE_NAME = "android_huawei_pref_file";
    private static final String INSTALL_DATE_KEY = "android_huawei_install_date";
    private static final String LAUNCH_TIMES_KEY = "android_huawei_launch_times";

    public void init(Context context) {
        // The timestamp check must come before the counter update. isFirstLaunch looks only at the
        // timestamp, whose default of 0 marks a first launch.
        if (isFirstLaunch(context)) {
            setInstallDate(context);
        }
        setLaunchTimes(context, getLaunchTimes(context) + 1);
    }

    public static boolean shouldShowHuaweiAd(Context context) {
        boolean isOverInstallDate = isOverInstallDate(context);
        boolean isOverLaunchTimes = isOverLaunchTimes(context);
        boolean showPolicyDialog = SharedPreferencesUtils.getBooleanValue(context, "show_policy_dialog_for_once", true);
        return isOverInstallDate && isOverLaunchTimes && !showPolicyDialog;
    }

    public static boolean isOverLaunchTimes(Context context) {
        int launchTimes = getLaunchTimes(context);
        // Example: the first init leaves the counter at 1, giving false, and the second leaves it
        // at 2, giving true.
        return launchTimes >= 2;
    }

    public static boolean isOverInstallDate(Context context) {
        long installDate = getInstallDate(context);
        // If init never ran, the stored value is 0, which is far more than a day ago, so this
        // returns true.
        return isOverDate(installDate);
    }

    public static boolean isOverDate(long targetTime) {
        Date currentDate = new Date();
        long currentTime = currentDate.getTime();
        long diff = currentTime - targetTime;
        // One day is 86,400,000 ms. The check uses elapsed time, not calendar days, so 23:00 to
        // 08:00 the next day still gives false.
        long diffDays = 24 * 60 * 60 * 1000;
        return diff >= diffDays;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(HUAWEI_PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void setInstallDate(Context context) {
        SharedPreferences.Editor localEditor = getPreferencesEditor(context);
        localEditor.putLong(INSTALL_DATE_KEY, new Date().getTime());
        localEditor.apply();
    }

    public static long getInstallDate(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);
        return sharedPreferences.getLong(INSTALL_DATE_KEY, 0);
    }

    public static void setLaunchTimes(Context context, int launchTimes) {
        SharedPreferences.Editor localEditor = getPreferencesEditor(context);
        localEditor.putInt(LAUNCH_TIMES_KEY, launchTimes);
        localEditor.apply();
    }

    public static int getLaunchTimes(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);
        return sharedPreferences.getInt(LAUNCH_TIMES_KEY, 0);
    }

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);
        return sharedPreferences.getLong(INSTALL_DATE_KEY, 0) == 0;
    }
}
