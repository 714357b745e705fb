/*
 * Builds the wide date widget's RemoteViews from the current moment: the day of month, a two-digit
 * month label and a lunar date with weekday, with the caller's PendingIntent on the container.
 * Each getter calls Calendar.getInstance() on its own, so the three texts are computed separately
 * when getRemoteViews runs.
 */
package com.zalnotor.calendar.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日历小组件-宽版类
 */
public final class DateWideWidgetUtil {

    public final String packageName;

    public DateWideWidgetUtil(Context context) {
        packageName = context.getPackageName();
    }

    public RemoteViews getRemoteViews(Context context, PendingIntent containerIntent) {
        RemoteViews views = new RemoteViews(packageName, R.layout.widget_date_wide);

        views.setTextViewText(R.id.wide_date_tv, getDate());
        views.setTextViewText(R.id.wide_month_tv, getMonth());
        views.setTextViewText(R.id.wide_lunar_tv, getLunar(context));

        views.setOnClickPendingIntent(R.id.wide_date_container, containerIntent);

        return views;
    }

    /**
     * Unpadded day of month, e.g. "7".
     */
    public final String getDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE) + "";
    }

    /**
     * Two-digit month with the 月 suffix, so March gives "03月"; Locale.CHINA keeps this format
     * whatever the device locale is.
     */
    public final String getMonth() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月", Locale.CHINA);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Same lunar month and day text as DBHelper.getLunarText, then two tabs, 周 and the weekday
     * from Lunar.getWeekInChinese; any exception leaves the empty string.
     */
    public final String getLunar(Context context) {
        String content = "";
        try {
            Calendar calendar = Calendar.getInstance();
            Lunar lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
            content = lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + "\t" + "\t" + "周" + lunar.getWeekInChinese();
            content = LanguageConvertUtil.changeText2(context, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
}
