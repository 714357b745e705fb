/*
 * Drives the yi-ji widget, which can page through days. The shown day is kept as epoch
 * milliseconds under one key in a private SharedPreferences file, which
 * DateZodiacWidgetUtil.getSelectedCalendar reads back when the views are built. The previous and
 * next actions move that time by one day, ACTION_APPWIDGET_UPDATE resets it to now, and each then
 * rebuilds through UpdateUtil.updateWidgets, so the write has to come before the rebuild. All
 * instances of the widget share that single key.
 */
package com.zalnotor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * 日历小组件-宜忌提供者
 */
public class DateZodiacWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * The whole file is cleared even if other instances remain, so they fall back to the current
     * moment on their next read.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalnotor.calendar.ZODIAC_PREFERENCE_FILE", Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case "com.zalnotor.calendar.ZODIAC_PRE_DAY":
                preDay(context);
                break;
            case "com.zalnotor.calendar.ZODIAC_NEXT_DAY":
                nextDay(context);
                break;
            case "com.zalnotor.calendar.ZODIAC_DATE_CLICK":
                startApp(context);
                break;
            // Because update resets the day to now, a date-change refresh or any system update
            // moves a paged widget back to the current day.
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                update(context);
                break;
        }
    }

    /**
     * The activity is named by a class-name string and given a custom action; only NEW_TASK is
     * set, while the other providers' startApp also adds CLEAR_TOP.
     */
    public final void startApp(Context context) {
        Intent intent = new Intent();
        //包名和Activity类名
        ComponentName componentName = new ComponentName(context.getPackageName(),
                "com.zalnotor.calendar.ui.activity.MainActivity");
        intent.setComponent(componentName); //设置ComponentName参数
        intent.setAction("com.zalnotor.calendar.main");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Reads the stored time, or now when none is stored. Calendar.add rolls across month and year,
     * so stepping back from the first of a month lands on the last day of the previous month.
     * apply updates the in-memory preferences at once, so the rebuild that follows sees the new
     * value.
     */
    public final void preDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalnotor.calendar.ZODIAC_PREFERENCE_FILE", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sharedPreferences.getLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", calendar.getTimeInMillis()));
        calendar.add(Calendar.DATE, -1);
        sharedPreferences.edit().putLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", calendar.getTimeInMillis()).apply();
        UpdateUtil.updateWidgets(context, new DateZodiacWidgetUtil(context));
    }

    /**
     * The same as preDay with +1; the stored time of day is kept and only the date moves.
     */
    public final void nextDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalnotor.calendar.ZODIAC_PREFERENCE_FILE", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sharedPreferences.getLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", calendar.getTimeInMillis()));
        calendar.add(Calendar.DATE, 1);
        sharedPreferences.edit().putLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", calendar.getTimeInMillis()).apply();
        UpdateUtil.updateWidgets(context, new DateZodiacWidgetUtil(context));
    }

    public final void update(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalnotor.calendar.ZODIAC_PREFERENCE_FILE", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        sharedPreferences.edit().putLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", calendar.getTimeInMillis()).apply();
        UpdateUtil.updateWidgets(context, new DateZodiacWidgetUtil(context));
    }
}
