/*
 * Builds the RemoteViews for the month calendar widget. getRemoteViews reads the stored
 * "selected_time" from the widget preference file and fills the title, lunar line, 宜/忌 lines and
 * weekday header. It then passes the grid entries from initMonthDate to renderWidgetDateView,
 * which draws each cell by its position. The arrow and today buttons send broadcasts back to
 * MonthWidgetProvider, while taps on the title, the 宜忌 area and the day cells open MainActivity
 * with an action extra. The week start chosen by getWeekStartDay decides both where the grid
 * begins and how many entries it holds.
 */
package com.zalnotor.calendar.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.db.DBManager;
import com.zalnotor.calendar.entity.PaidLeaveInfo;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.calendar.ui.activity.MainActivity;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class MonthWidgetUtil {
    /**
     * Taken from the context once in the constructor and used as the package of every RemoteViews
     * this instance builds.
     */
    public final String packageName;

    public MonthWidgetUtil(Context context) {
        packageName = context.getPackageName();
    }

    public RemoteViews getRemoteViews(Context context) {
        Calendar calendar = Calendar.getInstance();
        SharedPreferences sharedPref = context.getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
        // With no stored "selected_time" the widget shows the current moment; otherwise it shows
        // the month of the stored time.
        calendar.setTimeInMillis(sharedPref.getLong("selected_time", calendar.getTimeInMillis()));
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.widget_month);

        remoteViews.setTextViewText(R.id.month_year_label, DateFormat.format("yyyy年M月", calendar));
        remoteViews.setTextViewText(R.id.lunar_text, DBHelper.getLunarText(context, calendar));
        // Calendar.MONTH is zero-based while Solar.fromYmd takes months 1 to 12, hence the +1; for
        // example, March is 2 in Calendar and 3 here.
        Lunar lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
        // Joining an empty list gives an empty string, which the next two lines turn into the
        // yiji_empty text.
        String dayYi = String.join(" ", lunar.getDayYi());
        String dayJi = String.join(" ", lunar.getDayJi());

        remoteViews.setTextViewText(R.id.good_text, TextUtils.isEmpty(dayYi) ? context.getString(R.string.yiji_empty) : BaseActivity.changeText(context, dayYi));
        remoteViews.setTextViewText(R.id.bad_text, TextUtils.isEmpty(dayJi) ? context.getString(R.string.yiji_empty) : BaseActivity.changeText(context, dayJi));
        renderDayOfWeek(context, remoteViews);
        // initMonthDate must run first, because renderWidgetDateView only draws the list it is
        // given.
        renderWidgetDateView(context, remoteViews, initMonthDate(context, calendar));
        // All three buttons use request code 0 and are told apart by their actions, which
        // createPendingIntent also folds into the intent's data URI.
        remoteViews.setOnClickPendingIntent(R.id.previous_month_button, createPendingIntent(context, "com.zalnotor.calendar.ACTION_PREVIOUS_MONTH"));
        remoteViews.setOnClickPendingIntent(R.id.next_month_button, createPendingIntent(context, "com.zalnotor.calendar.ACTION_NEXT_MONTH"));
        remoteViews.setOnClickPendingIntent(R.id.today_month_button, createPendingIntent(context, "com.zalnotor.calendar.ACTION_TODAY_MONTH"));
        remoteViews.setOnClickPendingIntent(R.id.month_year_label, createTitlePendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.yijiLayout, createYIJIPendingIntent(context));
        return remoteViews;
    }

    /**
     * Expects at least seven labels, since positions 0 to 6 are read without a size check; colours
     * are set first, then texts, one header view per position.
     */
    public final void renderDayOfWeek(Context context, RemoteViews remoteViews) {
        List<String> dayOfWeekList = DayOfWeekHelper.getDayOfWeek(MonthWidgetDelegate.getWeekStartDay(context));
        remoteViews.setTextColor(R.id.day_of_week0, getDayOfWeekDiffColor(context, dayOfWeekList, 0));
        remoteViews.setTextColor(R.id.day_of_week1, getDayOfWeekDiffColor(context, dayOfWeekList, 1));
        remoteViews.setTextColor(R.id.day_of_week2, getDayOfWeekDiffColor(context, dayOfWeekList, 2));
        remoteViews.setTextColor(R.id.day_of_week3, getDayOfWeekDiffColor(context, dayOfWeekList, 3));
        remoteViews.setTextColor(R.id.day_of_week4, getDayOfWeekDiffColor(context, dayOfWeekList, 4));
        remoteViews.setTextColor(R.id.day_of_week5, getDayOfWeekDiffColor(context, dayOfWeekList, 5));
        remoteViews.setTextColor(R.id.day_of_week6, getDayOfWeekDiffColor(context, dayOfWeekList, 6));
        remoteViews.setTextViewText(R.id.day_of_week0, dayOfWeekList.get(0));
        remoteViews.setTextViewText(R.id.day_of_week1, dayOfWeekList.get(1));
        remoteViews.setTextViewText(R.id.day_of_week2, dayOfWeekList.get(2));
        remoteViews.setTextViewText(R.id.day_of_week3, dayOfWeekList.get(3));
        remoteViews.setTextViewText(R.id.day_of_week4, dayOfWeekList.get(4));
        remoteViews.setTextViewText(R.id.day_of_week5, dayOfWeekList.get(5));
        remoteViews.setTextViewText(R.id.day_of_week6, dayOfWeekList.get(6));
    }

    /**
     * Starts from color_tab_selected and switches to colorPrimary only for highlighted days. "日"
     * is always highlighted, and "六" only while getSatAsNormal is false; with that setting on, "六"
     * keeps color_tab_selected.
     */
    public final int getDayOfWeekDiffColor(Context context, List<String> dayOfWeekList, int index) {
        int color = context.getResources().getColor(R.color.color_tab_selected);
        if (MonthWidgetDelegate.getSatAsNormal(context)) {
            if (dayOfWeekList.get(index).equals("日")) {
                color = context.getResources().getColor(R.color.colorPrimary);
            }
        } else {
            if (dayOfWeekList.get(index).equals("日") || dayOfWeekList.get(index).equals("六")) {
                color = context.getResources().getColor(R.color.colorPrimary);
            }
        }
        return color;
    }

    /**
     * Cell i is drawn through the views that the MonthWidgetDelegate maps give for key i. A
     * position with no key in gregorianId is skipped entirely, so list entries beyond the mapped
     * positions draw nothing.
     */
    public final void renderWidgetDateView(Context context, RemoteViews remoteViews, List<WidgetDayEntity> widgetDayEntityList) {
        // On an empty list nothing is changed, not even the today button or the sixth row, which
        // keep whatever state the layout had.
        if (widgetDayEntityList.isEmpty()) return;
        int length = widgetDayEntityList.size();
        Map<Integer, Integer> dateItemId = MonthWidgetDelegate.getDateItemParentIdsMap();
        Map<Integer, Integer> gregorianId = MonthWidgetDelegate.getGregorianIdsMap();
        Map<Integer, Integer> lunarId = MonthWidgetDelegate.getLunarIdsMap();
        Map<Integer, Integer> shadowId = MonthWidgetDelegate.getShadowIdsMap();
        Map<Integer, Integer> holidayId = MonthWidgetDelegate.getHolidayIdsMap();
        boolean showResetButton = false;
        for (int i = 0; i < length; i++) {
            WidgetDayEntity widgetDayEntity = widgetDayEntityList.get(i);
            // Checked for every entry, including those outside the month, so a selected day that
            // is not today anywhere in the list shows the today button.
            if (!widgetDayEntity.isToday() && widgetDayEntity.isSelect()) {
                showResetButton = true;
            }
            if (!widgetDayEntity.isSelectMonth()) {
                // 非本月不显示自身
                if (gregorianId.containsKey(i)) {
                    // INVISIBLE keeps the cell's space in the layout, so the in-month days stay in
                    // their weekday columns.
                    remoteViews.setViewVisibility(dateItemId.get(i), View.INVISIBLE);
                }
            } else {
                if (gregorianId.containsKey(i)) {
                    // 设置背景
                    if (widgetDayEntity.isToday()) {
                        // Background precedence is today, then selected, then normal, so a
                        // selected today gets the today frame.
                        remoteViews.setImageViewResource(shadowId.get(i), R.drawable.widget_month_frame_today);
                    } else if (widgetDayEntity.isSelect()) {
                        remoteViews.setImageViewResource(shadowId.get(i), R.drawable.widget_month_frame_select);
                    } else {
                        remoteViews.setImageViewResource(shadowId.get(i), R.drawable.widget_month_frame_normal);
                    }
                    remoteViews.setViewVisibility(dateItemId.get(i), View.VISIBLE);

                    // Today's number is white regardless of weekday. Other weekend days use
                    // colorPrimary, except that a Saturday returns to color_tab_selected when
                    // getSatAsNormal is on.
                    if (widgetDayEntity.isToday()) {
                        remoteViews.setTextColor(gregorianId.get(i), context.getResources().getColor(R.color.white));
                    } else {
                        if (widgetDayEntity.isWeekend()) {
                            // 周末
                            remoteViews.setTextColor(gregorianId.get(i), context.getResources().getColor(R.color.colorPrimary));
                            if (widgetDayEntity.isSaturday() && MonthWidgetDelegate.getSatAsNormal(context)) {
                                remoteViews.setTextColor(gregorianId.get(i), context.getResources().getColor(R.color.color_tab_selected));
                            }
                        } else {
                            // 非周末
                            remoteViews.setTextColor(gregorianId.get(i), context.getResources().getColor(R.color.color_tab_selected));
                        }
                    }
                    // 公历日显示
                    remoteViews.setTextViewText(gregorianId.get(i), String.valueOf(widgetDayEntity.getDay()));
                    // 农历日显示
                    remoteViews.setTextColor(lunarId.get(i), widgetDayEntity.getSchemeColor());
                    remoteViews.setTextViewText(lunarId.get(i), String.valueOf(widgetDayEntity.getLunarText()));
                    // TextUtils.isEmpty also covers null, giving the transparent badge; "休" and
                    // "班" pick the rest and work badges, and any other text leaves the image view
                    // unchanged.
                    if (TextUtils.isEmpty(widgetDayEntity.getRestOrWorkText())) {
                        remoteViews.setImageViewResource(holidayId.get(i), R.drawable.widget_month_scheme_bg_transparent);
                    } else if (widgetDayEntity.getRestOrWorkText().equals("休")) {
                        remoteViews.setImageViewResource(holidayId.get(i), R.mipmap.widget_month_scheme_rest);
                    } else if (widgetDayEntity.getRestOrWorkText().equals("班")) {
                        remoteViews.setImageViewResource(holidayId.get(i), R.mipmap.widget_month_scheme_work);
                    }

                    // 点击具体日期打开主界面
                    remoteViews.setOnClickPendingIntent(dateItemId.get(i), createGridViewItemPendingIntent(context, i, widgetDayEntity.getTimeMills()));
                }
            }
        }
        // The today button appears only when the selection is on a day other than today, so it
        // offers a jump back.
        if (showResetButton) {
            remoteViews.setViewVisibility(R.id.today_month_button, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.today_month_button, View.GONE);
        }
        // Only entry 35 decides the sixth row. For example, with a Sunday start, a 30-day month
        // beginning on a Sunday fills entries 0 to 29, so entry 35 lies in the next month and the
        // row is hidden.
        if (length > 35) {
            if (!widgetDayEntityList.get(35).isSelectMonth()) {
                // 本月只有5行
                remoteViews.setViewVisibility(R.id.widget_month_row6, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.widget_month_row6, View.VISIBLE);
            }
        }
    }

    /**
     * The intent's own URI, which carries its component and action, is set as its data, so each
     * action gets its own PendingIntent even though all of them share request code 0.
     */
    public final PendingIntent createPendingIntent(Context context, String action) {
        Intent intent = new Intent(context, MonthWidgetProvider.class);
        intent.setAction(action);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Opens MainActivity with CLEAR_TOP, and the EXTRA_ACTION value tells the activity that the
     * title was tapped.
     */
    public final PendingIntent createTitlePendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.zalnotor.calendar.EXTRA_ACTION", "com.zalnotor.calendar.ACTION_TITLE_CLICK");
        // Codes 42 and 43 lie past the cell codes 0 to 41, so title, 宜忌 and cells stay apart.
        return PendingIntent.getActivity(context, 42, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same as the title intent, with the 宜忌 action and its own request code.
     */
    public final PendingIntent createYIJIPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.zalnotor.calendar.EXTRA_ACTION", "com.zalnotor.calendar.ACTION_YIJI_CLICK");
        return PendingIntent.getActivity(context, 43, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // 打开主界面并带上所点日期
    public final PendingIntent createGridViewItemPendingIntent(Context context, int position, long timeInMillis) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.zalnotor.calendar.EXTRA_ACTION", "com.zalnotor.calendar.ACTION_GRIDVIEW_ITEM_CLICK");
        intent.putExtra("com.zalnotor.calendar.EXTRA_TIMEINMILLS", timeInMillis);
        // The position is used as the request code because extras do not make PendingIntents
        // distinct. With one shared code, every day cell would open with the same timestamp.
        // FLAG_UPDATE_CURRENT puts the new timestamp on when the month changes.
        return PendingIntent.getActivity(context, position, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Walks a copy of the selected calendar, so the caller's calendar is only read. The result
     * holds 42 entries, six weeks of seven, or 49 when seven leading days are added. Each entry is
     * built by DBHelper.getEntity from the walking day, the selected calendar and the paid-leave
     * list.
     */
    public final List<WidgetDayEntity> initMonthDate(Context context, Calendar calendar) {
        List<WidgetDayEntity> items = new ArrayList<>();
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTimeInMillis(calendar.getTimeInMillis());
        int weekStart = getWeekStartDay(context);
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // Moves back to the week start on or before the 1st. With a Sunday start (1) and a 1st on
        // Wednesday (4), the offset is -3. With a Monday start (2) and a 1st on Sunday (1), the
        // offset is +1, which lands on the 2nd.
        int offset = weekStart - monthCalendar.get(Calendar.DAY_OF_WEEK);
        monthCalendar.add(Calendar.DAY_OF_MONTH, offset);

        DBManager dbManager = new DBManager(context);
        // Loaded once per render for the locale from Utils.getRequestLocale and shared by every
        // getEntity call below.
        List<PaidLeaveInfo> schemes = dbManager.queryPaidLeaveInfoByCountry(Utils.getRequestLocale(context));
        // Only a Monday start with the 1st on a Sunday gives a positive offset. Stepping back
        // seven days from the 2nd reaches the Monday before the 1st, so the first seven entries
        // cover the week that ends on the 1st.
        if (offset == 1) {
            monthCalendar.add(Calendar.DAY_OF_MONTH, -7);
            for (int i = 0; i < 7; i++) {
                WidgetDayEntity entity = DBHelper.getEntity(context, monthCalendar, calendar, schemes);
                items.add(entity);
                monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                WidgetDayEntity entity = DBHelper.getEntity(context, monthCalendar, calendar, schemes);
                items.add(entity);
                monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return items;
    }

    /**
     * A missing or false "is_monday" preference gives Calendar.SUNDAY (1), otherwise
     * Calendar.MONDAY (2); initMonthDate's offset arithmetic relies on these two values.
     */
    public static int getWeekStartDay(Context context) {
        int weekStart;
        if (!SharedPreferencesUtils.getBooleanValue(context, "is_monday", false)) {
            weekStart = Calendar.SUNDAY;
        } else {
            weekStart = Calendar.MONDAY;
        }
        return weekStart;
    }
}
