/*
 * Turns the system date-change broadcast into widget refreshes. onReceive ignores null intents and
 * other actions, and refreshAllWidgets sends an explicit ACTION_APPWIDGET_UPDATE to each of four
 * widget providers so that they redraw for the new day.
 */
package com.zalnotor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听日期变化，刷新所有小组件
 */
public class DateChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_DATE_CHANGED.equals(action)) {
            refreshAllWidgets(context);
        }
    }

    /**
     * The intents carry no widget ids; the Normal, Wide and Zodiac providers switch on the action
     * alone in their own onReceive, so they still rebuild.
     */
    public final void refreshAllWidgets(Context context) {
        Intent monthIntent = new Intent(context, MonthWidgetProvider.class);
        monthIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        context.sendBroadcast(monthIntent);

        Intent zodiacIntent = new Intent(context, DateZodiacWidgetProvider.class);
        zodiacIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        context.sendBroadcast(zodiacIntent);

        Intent normalIntent = new Intent(context, DateNormalWidgetProvider.class);
        normalIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        context.sendBroadcast(normalIntent);

        Intent wideIntent = new Intent(context, DateWideWidgetProvider.class);
        wideIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        context.sendBroadcast(wideIntent);
    }
}
