/*
 * Refreshes the app's four widget kinds. Each updateWidgets overload has its widget helper build
 * RemoteViews and pushes them to every instance of the matching provider through a ComponentName.
 * It then calls setDateAutoUpdate, which schedules one alarm at the next midnight that broadcasts
 * the widget update action to that provider. The month helper sets its own click intents, while
 * the other three are given pending intents built here.
 */
package com.zalnotor.calendar.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.zalnotor.calendar.ui.activity.MainActivity;

import java.util.Calendar;

/**
 * 更新小部件工具类
 */
public abstract class UpdateUtil {
    /**
     * Unlike the other overloads, no pending intent is passed in, because MonthWidgetUtil attaches
     * its own click intents.
     */
    public static void updateWidgets(Context context, MonthWidgetUtil monthWidgetUtil) {
        RemoteViews views = monthWidgetUtil.getRemoteViews(context);
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, MonthWidgetProvider.class), views);
        setDateAutoUpdate(context, "widget_month");
    }

    public static void updateWidgets(Context context, DateNormalWidgetUtil dateNormalWidgetUtil) {
        Intent intent = new Intent(context, DateNormalWidgetProvider.class);
        intent.setAction("com.zalnotor.calendar.NORMAL_DATE_CLICK");
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        // Request code 0 is shared with other broadcasts; the provider class and the action keep
        // this intent separate from them.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        RemoteViews views = dateNormalWidgetUtil.getRemoteViews(context, pendingIntent);
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, DateNormalWidgetProvider.class), views);
        setDateAutoUpdate(context, "widget_date_normal");
    }

    public static void updateWidgets(Context context, DateWideWidgetUtil dateWideWidgetUtil) {
        Intent intent = new Intent(context, DateWideWidgetProvider.class);
        intent.setAction("com.zalnotor.calendar.WIDE_DATE_CLICK");
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        RemoteViews views = dateWideWidgetUtil.getRemoteViews(context, pendingIntent);
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, DateWideWidgetProvider.class), views);
        setDateAutoUpdate(context, "widget_date_wide");
    }

    public static void updateWidgets(Context context, DateZodiacWidgetUtil dateZodiacWidgetUtil) {
        Intent intent = new Intent(context, DateZodiacWidgetProvider.class);
        intent.setAction("com.zalnotor.calendar.ZODIAC_DATE_CLICK");
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        // The previous-day and next-day arrows broadcast to the zodiac provider, while the content
        // tap opens MainActivity.
        PendingIntent pendingPre = createPendingIntent(context, "com.zalnotor.calendar.ZODIAC_PRE_DAY");
        PendingIntent pendingNext = createPendingIntent(context, "com.zalnotor.calendar.ZODIAC_NEXT_DAY");
        PendingIntent pendingContent = createDateClickPendingIntent(context);
        RemoteViews views = dateZodiacWidgetUtil.getRemoteViews(context, pendingPre, pendingNext, pendingContent);
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, DateZodiacWidgetProvider.class), views);
        setDateAutoUpdate(context, "widget_date_zodiac");
    }

    /**
     * Always targets DateZodiacWidgetProvider whatever the action; the actions alone keep the
     * previous and next intents apart at request code 0.
     */
    public static PendingIntent createPendingIntent(Context context, String action) {
        Intent intent = new Intent(context, DateZodiacWidgetProvider.class);
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The click action is set both as the intent action and as the EXTRA_ACTION value that
     * MainActivity receives.
     */
    public static PendingIntent createDateClickPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("com.zalnotor.calendar.ZODIAC_DATE_CLICK");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.zalnotor.calendar.EXTRA_ACTION", "com.zalnotor.calendar.ZODIAC_DATE_CLICK");
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Each kind gets its own request code (month 0, zodiac 1, normal 2, wide 3), so each provider
     * has its own alarm. Setting an alarm with an equal PendingIntent replaces the earlier one, so
     * repeated updates keep one pending alarm per kind. An unknown kind falls back to the month
     * provider with code 0.
     */
    public static void setDateAutoUpdate(Context context, String widgetKind) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent;
        int requestCode = 0;
        switch (widgetKind) {
            case "widget_month":
                intent = new Intent(context, MonthWidgetProvider.class);
                break;
            case "widget_date_normal":
                intent = new Intent(context, DateNormalWidgetProvider.class);
                requestCode = 2;
                break;
            case "widget_date_wide":
                intent = new Intent(context, DateWideWidgetProvider.class);
                requestCode = 3;
                break;
            case "widget_date_zodiac":
                intent = new Intent(context, DateZodiacWidgetProvider.class);
                requestCode = 1;
                break;
            default:
                intent = new Intent(context, MonthWidgetProvider.class);
                break;
        }
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        Calendar calNow = Calendar.getInstance();
        Calendar calSet = Calendar.getInstance();
        calSet.setTimeInMillis(calNow.getTimeInMillis());
        // Only hour and minute are cleared before adding a day, so seconds and milliseconds carry
        // over. For example, at 22:15:30.250 the alarm is set for 00:00:30.250 the next day.
        calSet.set(Calendar.HOUR_OF_DAY, 0);
        calSet.set(Calendar.MINUTE, 0);
        calSet.add(Calendar.DAY_OF_MONTH, 1);
        long diffTime = calSet.getTimeInMillis() - calNow.getTimeInMillis();

        if (alarmManager != null) {
            // From Android 12, exact alarms need canScheduleExactAlarms(); without that
            // permission, set() schedules an inexact alarm that the system may deliver late.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    // Callable
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calNow.getTimeInMillis() + diffTime, pendingIntent);
                } else {
                    // Can not callable
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calNow.getTimeInMillis() + diffTime, pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calNow.getTimeInMillis() + diffTime, pendingIntent);
            }
        }
    }
}
