/*
 * Builds the standard date widget's RemoteViews from the current moment: the day of month and a
 * lunar date label, with the caller's PendingIntent on the container so a tap fires it.
 */
package com.zalnotor.calendar.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.zalnotor.calendar.R;

import java.util.Calendar;

/**
 * 日历小组件-标准类
 */
public final class DateNormalWidgetUtil {

    public final String packageName;

    public DateNormalWidgetUtil(Context context) {
        packageName = context.getPackageName();
    }

    public RemoteViews getRemoteViews(Context context, PendingIntent containerIntent) {
        RemoteViews views = new RemoteViews(packageName, R.layout.widget_date_normal);

        views.setTextViewText(R.id.normal_date_tv, getDate());
        views.setTextViewText(R.id.normal_lunar_tv, getLunar(context));

        views.setOnClickPendingIntent(R.id.normal_date_container, containerIntent);

        return views;
    }

    /**
     * Calendar.DATE is the day of month and is not padded, so the seventh shows as "7".
     */
    public final String getDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE) + "";
    }

    /**
     * Empty when DBHelper.getLunarText fails.
     */
    public final String getLunar(Context context) {
        Calendar calendar = Calendar.getInstance();
        return DBHelper.getLunarText(context, calendar);
    }
}
