/*
 * Handles the wide date widget's broadcasts: its click action opens the main activity, and
 * ACTION_APPWIDGET_UPDATE rebuilds the widget through UpdateUtil.updateWidgets with a fresh
 * DateWideWidgetUtil.
 */
package com.zalnotor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.zalnotor.calendar.ui.activity.MainActivity;

/**
 * 日历小组件-宽版提供者
 */
public class DateWideWidgetProvider extends AppWidgetProvider {

    /**
     * The redraw is done in onReceive for the update action, not here.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the base class's standard dispatch still happens before the custom
        // actions.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case "com.zalnotor.calendar.WIDE_DATE_CLICK":
                startApp(context);
                break;
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                UpdateUtil.updateWidgets(context, new DateWideWidgetUtil(context));
                break;
        }
    }

    /**
     * NEW_TASK is required when starting from a receiver context; CLEAR_TOP reuses an existing
     * MainActivity by finishing the activities above it.
     */
    public final void startApp(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
