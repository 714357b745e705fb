/*
 * Drives the month, zodiac, normal and wide home-screen widgets through Robolectric. Each test
 * creates widgets with the shadow AppWidgetManager, sends the providers explicit broadcasts, and
 * reads back the text, visibility and drawables of the views built from the last RemoteViews each
 * widget received. Taps go through performClick and the activity intent Robolectric records. The
 * midnight test reads and fires the AlarmManager alarms the providers schedule. The month widget's
 * shown month comes from selected_time in the PREFERENCE_WIDGET preferences, which tests write
 * before a step broadcast.
 */
package com.zalnotor.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.MainActivity;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.chineseconvert.region.RegionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

/** The four home-screen widgets and their midnight update (issue 12), driven by their broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.ShadowProviderUpdate.class)
public class WidgetTest {

    /** Robolectric drops updateAppWidget(ComponentName, views): hand them to that provider's widgets. */
    @Implements(AppWidgetManager.class)
    public static class ShadowProviderUpdate extends ShadowAppWidgetManager {
        /**
         * Looks up every widget id of the provider and sends the views through the per-id
         * overload, which the shadow records, so getViewFor sees them.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Both fields are set again in setUp, because Robolectric gives each test a fresh application.
     */
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Sets a fixed region at the start of every test, so the widget texts do not depend on an
        // earlier selection.
        RegionHelper.setSelectedRegion(app, RegionHelper.SelectionType.REGION_CHINA);
    }

    private int create(Class<? extends AppWidgetProvider> provider, int layout) {
        // Idling the main looper runs the work that widget creation queued, so the widget's views
        // are filled before a test reads them.
        int id = widgets.createWidget(provider, layout);
        ShadowLooper.idleMainLooper();
        return id;
    }

    private <T extends View> T view(int widgetId, int viewId) {
        // getViewFor returns the view tree built from the last RemoteViews applied to that id, so
        // reads always see the latest update.
        return widgets.getViewFor(widgetId).findViewById(viewId);
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) view(widgetId, viewId)).getText().toString();
    }

    private void send(Class<?> receiver, String action) {
        // The intent names the receiver class, so only that provider handles the action; idling
        // then lets its update finish before the asserts.
        app.sendBroadcast(new Intent(app, receiver).setAction(action));
        ShadowLooper.idleMainLooper();
    }

    private SharedPreferences prefs(String file) {
        return app.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static long millis(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Noon leaves twelve hours on either side, so a daylight-saving shift cannot move the
        // value into another day.
        c.set(y, m - 1, d, 12, 0);
        return c.getTimeInMillis();
    }

    private static Lunar lunar(Calendar c) {
        // Calendar months count from 0 and Solar months from 1, hence the +1.
        return Solar.fromYmd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).getLunar();
    }

    private static String yiOrEmpty(List<String> list) {
        // Builds the text the widgets are expected to show: "无" for an empty list, otherwise the
        // items joined by spaces.
        return list.isEmpty() ? "无" : String.join(" ", list);
    }

    private void assertBadge(int widgetId, int viewId, int res) {
        ImageView badge = view(widgetId, viewId);
        // Each getDrawable call makes a new Drawable, so the two are compared by their shared
        // constant state, which stands for the resource.
        assertSame(app.getDrawable(res).getConstantState(), badge.getDrawable().getConstantState());
    }

    private Intent tap(int widgetId, int viewId) {
        // performClick fires the view's PendingIntent, and getNextStartedActivity removes and
        // returns the intent it started, or null if none.
        view(widgetId, viewId).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void monthWidgetShowsMonthAndSteps() {
        int id = create(MonthWidgetProvider.class, R.layout.widget_month);
        Calendar now = Calendar.getInstance();
        Lunar today = lunar(now);
        assertEquals(DateFormat.format("yyyy年M月", now).toString(), text(id, R.id.month_year_label));
        assertEquals(today.getMonthInChinese() + "月" + today.getDayInChinese(), text(id, R.id.lunar_text));
        assertEquals(yiOrEmpty(today.getDayYi()), text(id, R.id.good_text));
        assertEquals(yiOrEmpty(today.getDayJi()), text(id, R.id.bad_text));
        // With the default week start, the header's first cell is Sunday.
        assertEquals("日", text(id, R.id.day_of_week0));
        // While the widget shows the current month there is nothing to return to, so the today
        // button stays hidden.
        assertEquals(View.GONE, view(id, R.id.today_month_button).getVisibility());

        // From January 2026 one month on: February 2026 starts on a Sunday and fits in five rows
        prefs("com.zalnotor.calendar.PREFERENCE_WIDGET").edit().putLong("selected_time", millis(2026, 1, 20)).commit();
        // The step starts from the stored 20 January 2026, not from the real date, so the expected
        // month is fixed at February.
        send(MonthWidgetProvider.class, "com.zalnotor.calendar.ACTION_NEXT_MONTH");
        assertEquals("2026年2月", text(id, R.id.month_year_label));
        // 1 February 2026 is a Sunday, so it fills the first cell, and its lunar day is the 14th.
        assertEquals("1", text(id, R.id.widget_month_gregorian_tv1));
        assertEquals("十四", text(id, R.id.widget_month_lunar_tv1));
        assertEquals("28", text(id, R.id.widget_month_gregorian_tv28));
        // February 2026 has 28 days, so cell 29 is hidden but keeps its space, while the unused
        // sixth row is removed.
        assertEquals(View.INVISIBLE, view(id, R.id.widget_month_date_rl29).getVisibility());
        assertEquals(View.GONE, view(id, R.id.widget_month_row6).getVisibility());
        // Once the widget shows a month other than the current one, the today button appears.
        assertEquals(View.VISIBLE, view(id, R.id.today_month_button).getVisibility());
        // Cell 14 carries the work-day badge and cell 15 the rest-day badge; an ordinary day such
        // as cell 10 gets the transparent background.
        assertBadge(id, R.id.widget_month_holiday_iv14, R.mipmap.widget_month_scheme_work);
        assertBadge(id, R.id.widget_month_holiday_iv15, R.mipmap.widget_month_scheme_rest);
        assertBadge(id, R.id.widget_month_holiday_iv10, R.drawable.widget_month_scheme_bg_transparent);

        send(MonthWidgetProvider.class, "com.zalnotor.calendar.ACTION_PREVIOUS_MONTH");
        assertEquals("2026年1月", text(id, R.id.month_year_label));
        // The today action drops the stepped month and goes back to the real current month.
        send(MonthWidgetProvider.class, "com.zalnotor.calendar.ACTION_TODAY_MONTH");
        assertEquals(DateFormat.format("yyyy年M月", now).toString(), text(id, R.id.month_year_label));
    }

    @Test
    public void monthWidgetTapsOpenTheAppOnTheirDate() {
        int id = create(MonthWidgetProvider.class, R.layout.widget_month);
        prefs("com.zalnotor.calendar.PREFERENCE_WIDGET").edit().putLong("selected_time", millis(2026, 1, 20)).commit();
        send(MonthWidgetProvider.class, "com.zalnotor.calendar.ACTION_NEXT_MONTH");

        // Cell 14 is 14 February 2026, after the month changed (its PendingIntent existed before)
        Intent cell = tap(id, R.id.widget_month_date_rl14);
        assertEquals(MainActivity.class.getName(), cell.getComponent().getClassName());
        assertEquals("com.zalnotor.calendar.ACTION_GRIDVIEW_ITEM_CLICK", cell.getStringExtra("com.zalnotor.calendar.EXTRA_ACTION"));
        Calendar day = Calendar.getInstance();
        // The default 0 would give a 1970 date, so a missing extra fails the date check below.
        day.setTimeInMillis(cell.getLongExtra("com.zalnotor.calendar.EXTRA_TIMEINMILLS", 0));
        assertEquals("2026-2-14", day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH));

        assertEquals("com.zalnotor.calendar.ACTION_TITLE_CLICK", tap(id, R.id.month_year_label).getStringExtra("com.zalnotor.calendar.EXTRA_ACTION"));
        assertEquals("com.zalnotor.calendar.ACTION_YIJI_CLICK", tap(id, R.id.yijiLayout).getStringExtra("com.zalnotor.calendar.EXTRA_ACTION"));
    }

    @Test
    public void zodiacWidgetShowsDayAndSteps() {
        int id = create(DateZodiacWidgetProvider.class, R.layout.widget_date_zodiac);
        Calendar day = Calendar.getInstance();
        Lunar lunar = lunar(day);
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), text(id, R.id.zodiac_date));
        assertEquals(DateFormat.format("yyyy年MM月", day).toString(), text(id, R.id.zodiac_month_year));
        // The title joins the gan-zhi year, the zodiac animal, the lunar month and day and the
        // weekday, separated by tabs.
        assertEquals(lunar.getYearInGanZhi() + lunar.getYearShengXiao() + "年\t" + lunar.getMonthInChinese() + "月"
                + lunar.getDayInChinese() + "\t\t周" + lunar.getWeekInChinese(), text(id, R.id.zodiac_title));
        assertEquals(yiOrEmpty(lunar.getDayYi()), text(id, R.id.good_content));
        assertEquals(yiOrEmpty(lunar.getDayJi()), text(id, R.id.bad_content));

        send(DateZodiacWidgetProvider.class, "com.zalnotor.calendar.ZODIAC_NEXT_DAY");
        day.add(Calendar.DATE, 1);
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), text(id, R.id.zodiac_date));
        assertEquals(yiOrEmpty(lunar(day).getDayYi()), text(id, R.id.good_content));
        send(DateZodiacWidgetProvider.class, "com.zalnotor.calendar.ZODIAC_PRE_DAY");
        send(DateZodiacWidgetProvider.class, "com.zalnotor.calendar.ZODIAC_PRE_DAY");
        // One step forward and two back leave the widget one day before today, which the local
        // calendar mirrors.
        day.add(Calendar.DATE, -2);
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), text(id, R.id.zodiac_date));

        Intent open = tap(id, R.id.zodiac_container);
        assertEquals(new ComponentName(app, MainActivity.class), open.getComponent());
        assertEquals("com.zalnotor.calendar.ZODIAC_DATE_CLICK", open.getStringExtra("com.zalnotor.calendar.EXTRA_ACTION"));
        // Sending the click action straight to the provider also starts MainActivity, not only the
        // tap.
        send(DateZodiacWidgetProvider.class, "com.zalnotor.calendar.ZODIAC_DATE_CLICK");
        assertEquals(new ComponentName(app, MainActivity.class), shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void normalAndWideWidgetsShowTodayAndOpenTheApp() {
        int normal = create(DateNormalWidgetProvider.class, R.layout.widget_date_normal);
        int wide = create(DateWideWidgetProvider.class, R.layout.widget_date_wide);
        Calendar now = Calendar.getInstance();
        Lunar lunar = lunar(now);
        String day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        assertEquals(day, text(normal, R.id.normal_date_tv));
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(), text(normal, R.id.normal_lunar_tv));
        assertEquals(day, text(wide, R.id.wide_date_tv));
        assertEquals(DateFormat.format("MM月", now).toString(), text(wide, R.id.wide_month_tv));
        // The wide widget adds the weekday to the normal widget's lunar text, after two tabs.
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + "\t\t周" + lunar.getWeekInChinese(), text(wide, R.id.wide_lunar_tv));

        assertEquals(new ComponentName(app, MainActivity.class), tap(normal, R.id.normal_date_container).getComponent());
        assertEquals(new ComponentName(app, MainActivity.class), tap(wide, R.id.wide_date_container).getComponent());
    }

    @Test
    public void midnightAlarmAndDateChangeUpdateTheWidgets() {
        int month = create(MonthWidgetProvider.class, R.layout.widget_month);
        int zodiac = create(DateZodiacWidgetProvider.class, R.layout.widget_date_zodiac);
        int normal = create(DateNormalWidgetProvider.class, R.layout.widget_date_normal);
        Calendar now = Calendar.getInstance();
        // Seconds and millis are left from now, so the midnight target can be off by under a
        // minute; the alarm check allows 60 seconds.
        Calendar midnight = (Calendar) now.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.add(Calendar.DAY_OF_MONTH, 1);

        // The zodiac widget is moved off today first, so the fired alarm can be seen bringing it
        // back.
        send(DateZodiacWidgetProvider.class, "com.zalnotor.calendar.ZODIAC_NEXT_DAY");
        assertNotEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(zodiac, R.id.zodiac_date));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm zodiacAlarm = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Every scheduled alarm must be an APPWIDGET_UPDATE at next midnight; the zodiac
            // provider's alarm is kept for firing.
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, intent.getAction());
            assertTrue(Math.abs(alarm.triggerAtTime - midnight.getTimeInMillis()) < 60_000);
            if (intent.getComponent().getClassName().equals(DateZodiacWidgetProvider.class.getName())) {
                zodiacAlarm = alarm;
            }
        }
        // One alarm per created provider: month, zodiac and normal.
        assertEquals(3, alarms.getScheduledAlarms().size());

        // The alarm brings the stepped zodiac widget back to today
        alarms.fireAlarm(zodiacAlarm);
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(zodiac, R.id.zodiac_date));

        // DATE_CHANGED updates all of them: the month widget returns to this month
        send(MonthWidgetProvider.class, "com.zalnotor.calendar.ACTION_NEXT_MONTH");
        send(DateZodiacWidgetProvider.class, "com.zalnotor.calendar.ZODIAC_NEXT_DAY");
        // Swapping in a fresh unfilled layout means the later date assertion holds only if
        // DATE_CHANGED refills the normal widget.
        AppWidgetManager.getInstance(app).updateAppWidget(normal, new RemoteViews(app.getPackageName(), R.layout.widget_date_normal));
        // One DATE_CHANGED broadcast to DateChangeReceiver resets all three widgets: the month,
        // the stepped zodiac day and the normal widget's date.
        send(DateChangeReceiver.class, Intent.ACTION_DATE_CHANGED);
        assertEquals(DateFormat.format("yyyy年M月", now).toString(), text(month, R.id.month_year_label));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(zodiac, R.id.zodiac_date));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(normal, R.id.normal_date_tv));
    }

    @Test
    public void openingTheAppResetsTheWidgetsToToday() {
        int month = create(MonthWidgetProvider.class, R.layout.widget_month);
        int zodiac = create(DateZodiacWidgetProvider.class, R.layout.widget_date_zodiac);
        send(MonthWidgetProvider.class, "com.zalnotor.calendar.ACTION_NEXT_MONTH");
        send(DateZodiacWidgetProvider.class, "com.zalnotor.calendar.ZODIAC_NEXT_DAY");
        Calendar now = Calendar.getInstance();

        // setup() runs the activity through create, start and resume; opening it must reset both
        // stepped widgets to today.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(DateFormat.format("yyyy年M月", now).toString(), text(month, R.id.month_year_label));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(zodiac, R.id.zodiac_date));
    }

    @Test
    public void gridRule() {
        MonthWidgetUtil util = new MonthWidgetUtil(app);
        // February 2026 (1st a Sunday), Sunday start: four full rows, row 6 outside the month
        List<WidgetDayEntity> feb = util.initMonthDate(app, at(2026, 2, 1));
        assertEquals("2026-2-1", ymd(feb.get(0)));
        assertTrue(feb.get(27).isSelectMonth() && !feb.get(28).isSelectMonth() && !feb.get(35).isSelectMonth());
        // December 2026 (1st a Tuesday): starts on 29 November, five rows
        List<WidgetDayEntity> dec = util.initMonthDate(app, at(2026, 12, 9));
        assertEquals("2026-11-29", ymd(dec.get(0)));
        assertEquals(42, dec.size());
        assertTrue(dec.get(32).isSelectMonth() && !dec.get(33).isSelectMonth() && !dec.get(35).isSelectMonth());
        // Index 2 + 8 = 10 is 9 December, the date passed in, so it is the selected cell.
        assertTrue(dec.get(10).isSelect());
        // May 2026 (1st a Friday): six rows, 31 May in row 6
        List<WidgetDayEntity> may = util.initMonthDate(app, at(2026, 5, 1));
        // 1 May 2026 is a Friday, so five April days lead and 31 May lands at index 5 + 30 = 35,
        // the first cell of row six.
        assertEquals("2026-4-26", ymd(may.get(0)));
        assertEquals("2026-5-31", ymd(may.get(35)));

        // Monday start: February 2026 begins with the week of 26 January, 1 February ends row 1
        SharedPreferencesUtils.saveBooleanValue(app, "is_monday", true);
        feb = util.initMonthDate(app, at(2026, 2, 1));
        assertEquals("2026-1-26", ymd(feb.get(0)));
        // With a Monday start, Sunday 1 February ends row one at index 6, so 28 February is at
        // index 6 + 27 = 33.
        assertEquals("2026-2-1", ymd(feb.get(6)));
        assertTrue(feb.get(33).isSelectMonth() && !feb.get(34).isSelectMonth());
        // and the widget's header starts with Monday
        int id = create(MonthWidgetProvider.class, R.layout.widget_month);
        assertEquals("一", text(id, R.id.day_of_week0));
        assertEquals("日", text(id, R.id.day_of_week6));
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        // Goes through millis, so the date is at noon and unaffected by daylight-saving shifts.
        c.setTimeInMillis(millis(y, m, d));
        return c;
    }

    private static String ymd(WidgetDayEntity e) {
        return e.getYear() + "-" + e.getMonth() + "-" + e.getDay();
    }
}
