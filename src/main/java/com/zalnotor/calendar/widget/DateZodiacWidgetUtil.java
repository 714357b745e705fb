/*
 * Builds the yi-ji widget's RemoteViews for the day stored by DateZodiacWidgetProvider, not simply
 * for today. getRemoteViews reads that day once through getSelectedCalendar and passes the same
 * Calendar to the title, year-month and day getters. It fills the yi and ji texts from the nlf
 * Lunar lookup and attaches the three caller-supplied PendingIntents to the previous, next and
 * container views.
 */
package com.zalnotor.calendar.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateZodiacWidgetUtil {

    public final String packageName;

    public DateZodiacWidgetUtil(Context context) {
        packageName = context.getPackageName();
    }

    public RemoteViews getRemoteViews(Context context,
                                      PendingIntent preDayIntent,
                                      PendingIntent nextDayIntent,
                                      PendingIntent containerIntent) {

        Calendar calendar = getSelectedCalendar(context);

        RemoteViews views = new RemoteViews(packageName, R.layout.widget_date_zodiac);

        // The day's yi and ji lists are joined with spaces; an empty list joins to "", and that
        // case shows the yiji_empty string instead of going through BaseActivity.changeText.
        Lunar lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
        String yi = String.join(" ", lunar.getDayYi());
        String ji = String.join(" ", lunar.getDayJi());

        views.setTextViewText(R.id.good_content, TextUtils.isEmpty(yi) ? context.getString(R.string.yiji_empty) : BaseActivity.changeText(context, yi));
        views.setTextViewText(R.id.bad_content, TextUtils.isEmpty(ji) ? context.getString(R.string.yiji_empty) : BaseActivity.changeText(context, ji));

        views.setTextViewText(R.id.zodiac_title, getTitle(context, calendar));
        views.setTextViewText(R.id.zodiac_month_year, getYearMonth(calendar));
        views.setTextViewText(R.id.zodiac_date, getDate(calendar));

        views.setOnClickPendingIntent(R.id.zodiac_pre_day, preDayIntent);
        views.setOnClickPendingIntent(R.id.zodiac_next_day, nextDayIntent);
        views.setOnClickPendingIntent(R.id.zodiac_container, containerIntent);

        return views;
    }

    /**
     * When no time is stored, for example after onDeleted cleared the file, the current moment is
     * used.
     */
    public static Calendar getSelectedCalendar(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalnotor.calendar.ZODIAC_PREFERENCE_FILE", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sharedPreferences.getLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", calendar.getTimeInMillis()));
        return calendar;
    }

    /**
     * Builds the ganzhi year, the zodiac animal and 年, a tab, then the lunar month with 月 and the
     * lunar day, two tabs, then 周 and the weekday; the result goes through
     * LanguageConvertUtil.changeText2, and any exception yields "".
     */
    public final String getTitle(Context context, Calendar calendar) {
        String content = "";
        try {
            Lunar lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
            String month = lunar.getMonthInChinese();
            content = lunar.getYearInGanZhi() + lunar.getYearShengXiao() + "年" + "\t" + month + "月" + lunar.getDayInChinese() + "\t" + "\t" + "周" + lunar.getWeekInChinese();
            content = LanguageConvertUtil.changeText2(context, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public final String getYearMonth(Calendar calendar) {
        // Uses the default locale, unlike the wide widget's fixed Locale.CHINA; March gives the
        // four-digit year, 年, "03" and 月.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Unpadded day of month of the selected day.
     */
    public final String getDate(Calendar calendar) {
        return calendar.get(Calendar.DATE) + "";
    }
}
