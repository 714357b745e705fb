/*
 * Handles broadcasts for the month widget and keeps the shown month as "selected_time" in a
 * private preferences file. The previous, next and today actions first write that value, then
 * redraw through UpdateUtil.updateWidgets with a new MonthWidgetUtil. Deleting a widget clears the
 * whole file.
 */
package com.zalnotor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * 月视图widget的provider
 */

public class MonthWidgetProvider extends AppWidgetProvider {

    /**
     * Only delegates to the superclass. The redraw for this broadcast happens in onReceive.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // clear() removes every key, selected_time included, whichever ids were deleted. Later
        // reads then fall back to the current time.
        SharedPreferences preferences = context.getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call runs first and dispatches the standard callbacks, such as onUpdate
        // and onDeleted, before the custom actions below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                // Redraws, then today() stores the current time and redraws again, so each update
                // returns the widget to the current month.
                UpdateUtil.updateWidgets(context, new MonthWidgetUtil(context));
                today(context);
                break;
            case "com.zalnotor.calendar.ACTION_PREVIOUS_MONTH":
                previousMonth(context);
                break;
            case "com.zalnotor.calendar.ACTION_NEXT_MONTH":
                nextMonth(context);
                break;
            case "com.zalnotor.calendar.ACTION_TODAY_MONTH":
                today(context);
                break;
            case "com.zalnotor.calendar.ACTION_TITLE_CLICK":
                today(context);
                break;
        }
    }

    /**
     * 上一个月
     *
     * @param context 上下文
     */
    public final void previousMonth(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        // Falls back to the current time when nothing is stored.
        calendar.setTimeInMillis(preferences.getLong("selected_time", calendar.getTimeInMillis()));
        // Sets the first of the month before stepping, so 31 March becomes 1 March and then 1
        // February.
        calendar.set(Calendar.DATE, 1);
        // Calendar carries the year, so January steps back to December of the year before.
        calendar.add(Calendar.MONTH, -1);
        preferences.edit().putLong("selected_time", calendar.getTimeInMillis()).apply();
        UpdateUtil.updateWidgets(context, new MonthWidgetUtil(context));
    }

    /**
     * 下一个月
     *
     * @param context 上下文
     */
    public final void nextMonth(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(preferences.getLong("selected_time", calendar.getTimeInMillis()));
        calendar.set(Calendar.DATE, 1);
        // December steps forward to January of the next year.
        calendar.add(Calendar.MONTH, 1);
        preferences.edit().putLong("selected_time", calendar.getTimeInMillis()).apply();
        UpdateUtil.updateWidgets(context, new MonthWidgetUtil(context));
    }

    /**
     * 今天
     *
     * @param context 上下文
     */
    public final void today(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        // Stores the current instant rather than the first of the month.
        preferences.edit().putLong("selected_time", calendar.getTimeInMillis()).apply();
        UpdateUtil.updateWidgets(context, new MonthWidgetUtil(context));
    }
}
