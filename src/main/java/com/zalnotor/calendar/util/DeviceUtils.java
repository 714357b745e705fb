/*
 * Checks through ActivityManager.getAppTasks whether the given package has a task holding more
 * than one activity.
 */
package com.zalnotor.calendar.util;

import android.app.ActivityManager;
import android.content.Context;

public abstract class DeviceUtils {

    /**
     * True when a task of the package holds more than the calling screen, e.g. a notification
     * opened a screen on top of the running app; false when that screen started a task alone.
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists the calling app's own tasks. The first task with a matching base
        // package and more than one activity returns true; no tasks at all gives false.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info.baseActivity != null && packageName.equals(info.baseActivity.getPackageName())
                    && info.numActivities > 1) {
                return true;
            }
        }
        return false;
    }
}
