/*
 * Checks the calendar fragment's month grid, the region's rest and work marks, the lunar panels,
 * the date picker, the per-day tool rows and the EventBus-driven refreshes. Each open stores the
 * region and adds a fresh fragment synchronously to a bare FragmentActivity. It then settles the
 * screen by idling, measuring, laying out and drawing at 1080x1920, because pager pages and cell
 * sizes only exist after that. Hosts are kept so @After can tear them all down. Taps are real
 * down-up touches at computed cell centres.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.Calendar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.entity.IsMondayBus;
import com.zalnotor.calendar.entity.SaturdayNormalBus;
import com.zalnotor.calendar.entity.ToolDBChangedBus;
import com.zalnotor.calendar.ui.activity.BirthMemorialActivity;
import com.zalnotor.calendar.ui.activity.MensesActivity;
import com.zalnotor.calendar.ui.fragment.CalendarFragment;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.view.OrangeMonthView;
import com.zalnotor.calendar.view.OrangeWeekView;
import com.zalnotor.calendar.view.ToolItemView;
import com.zalnotor.chineseconvert.region.RegionHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** The calendar tab (issue 5), hosted as MainActivity creates it: CalendarFragment.newInstance(date). */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private final List<ActivityController<FragmentActivity>> hosts = new ArrayList<>();

    @After
    public void closeHosts() {
        // Destroying the fragments unregisters them from EventBus.
        for (ActivityController<FragmentActivity> h : hosts) h.pause().stop().destroy();
    }

    private CalendarFragment open(LocalDate day) {
        // China is the default region for tests that do not depend on the marks.
        return open(day, RegionHelper.SelectionType.REGION_CHINA);
    }

    private CalendarFragment open(LocalDate day, int region) {
        // The region is stored before the fragment exists, so it is already in place at the
        // fragment's first load.
        RegionHelper.setSelectedRegion(ctx, region);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        hosts.add(host);
        // The date is passed as millis at local noon of the day, clear of midnight in the device's
        // zone.
        CalendarFragment f = CalendarFragment.newInstance(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // commitNow adds the fragment synchronously, so its views exist before settle runs.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle(f);
        return f;
    }

    /** Lays out and draws the screen (1080x1920), so pager pages exist and cells have sizes. */
    private static void settle(CalendarFragment f) {
        View decor = f.requireActivity().getWindow().getDecorView();
        // Two passes: pages and cells created during the first idle and layout are measured, laid
        // out and drawn in the second.
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            decor.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Child 0 of the CalendarView is the week bar, 1 the month pager, 2 the week pager. */
    private static ViewPager pager(CalendarFragment f, int child) {
        return (ViewPager) f.binding.calendarView.getChildAt(child);
    }

    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the pager's scroll offset; its
            // neighbours sit a page width away.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    private static TextView weekLabel(CalendarFragment f, int i) {
        return (TextView) ((android.view.ViewGroup) f.binding.calendarView.getChildAt(0)).getChildAt(i);
    }

    /** Taps a day of the shown month page (week starting on Sunday). */
    private static void tap(CalendarFragment f, LocalDate d) {
        View page = shownPage(pager(f, 1));
        // Sunday-first cell index: getDayOfWeek gives 1 for Monday through 7 for Sunday, and %7
        // makes Sunday column 0. December 2026 starts on a Tuesday (2), so the 22nd is cell 2 + 21
        // = 23, which is row 3, column 2.
        int cell = d.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + d.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7f;
        // Six rows are assumed to share the page height, so y is the centre of row cell/7.
        float y = (cell / 7 + 0.5f) * page.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, read as a tap on that cell.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settling afterwards lets the selection update the panels and rows.
        settle(f);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static String selected(CalendarFragment f) {
        return f.binding.calendarView.getSelectedCalendar().toString();
    }

    private void birthday(String name, LocalDate d) {
        BirthDayEntity e = new BirthDayEntity();
        e.setNickname(name);
        e.setIsBirthDay(1);
        e.setIsLunar(2);
        e.setYear(1990);
        e.setMonth(d.getMonthValue());
        e.setDay(d.getDayOfMonth());
        BirthDBManager db = new BirthDBManager(ctx);
        db.insertBirthMemory(e);
        db.closeDB();
    }

    private static ToolItemView row(CalendarFragment f, int i) {
        return (ToolItemView) f.binding.toolLl.getChildAt(i);
    }

    private Intent clickRow(CalendarFragment f, int i) {
        // Returns the activity the click started, or null if it started none.
        row(f, i).toolRl.performClick();
        return shadowOf(f.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void monthGridOpensOnTheGivenDateAndFollowsSwipesAndWeekStart() {
        CalendarFragment f = open(LocalDate.of(2026, 10, 1));
        assertEquals("2026年10月", text(f.binding.titleDate));
        // The selected day is compared in its yyyyMMdd text form.
        assertEquals("20261001", selected(f));
        assertTrue(shownPage(pager(f, 1)) instanceof OrangeMonthView);
        assertEquals("日", text(weekLabel(f, 0)));
        ViewPager months = pager(f, 1);
        // Moving the month pager one page on must move the title to November.
        months.setCurrentItem(months.getCurrentItem() + 1);
        settle(f);
        assertEquals("2026年11月", text(f.binding.titleDate));
        // shrink collapses the month grid to a single week; the month pager is then gone and the
        // week pager is shown.
        assertTrue(f.binding.calendarLayout.shrink());
        settle(f);
        assertEquals(View.GONE, months.getVisibility());
        assertTrue(shownPage(pager(f, 2)) instanceof OrangeWeekView);

        // A saved Monday start applies to fragments opened afterwards.
        SharedPreferencesUtils.saveBooleanValue(ctx, "is_monday", true);
        assertEquals("一", text(weekLabel(open(LocalDate.of(2026, 10, 1)), 0)));
    }

    // Rule: the bundled rest/work data of the region marks the day; other days stay unmarked.
    @Test
    public void restAndWorkMarksFollowTheRegion() {
        // Opening on the day selects it, so its scheme can be read straight from the selected
        // calendar.
        Calendar c = open(LocalDate.of(2026, 10, 10), RegionHelper.SelectionType.REGION_CHINA_TAIWAN).binding.calendarView.getSelectedCalendar();
        assertEquals("休", c.getScheme());   // 國慶日
        assertEquals(ctx.getColor(R.color.scheme_rest), c.getSchemeColor());
        CalendarFragment f = open(LocalDate.of(2026, 10, 10), RegionHelper.SelectionType.REGION_CHINA);
        c = f.binding.calendarView.getSelectedCalendar();
        assertEquals("班", c.getScheme());   // adjusted working day
        assertEquals(ctx.getColor(R.color.scheme_work), c.getSchemeColor());
        f.binding.calendarView.scrollToCalendar(2026, 10, 8);
        assertEquals(null, f.binding.calendarView.getSelectedCalendar().getScheme());
    }

    @Test
    public void selectingADayFillsTheLunarAndYiJiPanels() {
        CalendarFragment f = open(LocalDate.of(2026, 12, 1));
        // Opens on the 1st and taps the 22nd, so the panels must follow the tap rather than the
        // opening date.
        tap(f, LocalDate.of(2026, 12, 22));
        assertEquals("20261222", selected(f));
        assertEquals("冬月十四", text(f.binding.lunarLayout.lunarText));
        // Week number and weekday of the tapped day, separated by a tab; the 22nd is a Tuesday, as
        // in the tap arithmetic.
        assertEquals("第52周\t周二", text(f.binding.lunarLayout.lunarTopText));
        assertEquals("丙午年\t庚子月\t庚午日\t「属马」", text(f.binding.lunarLayout.lunarBottomText));
        assertEquals("一九  冬至", text(f.binding.lunarLayout.allHolidayText));
        assertEquals("破屋 坏垣 治病 馀事勿取", text(f.binding.yijiLayout.goodContent));
        assertEquals("移徙 入宅", text(f.binding.yijiLayout.badContent));
    }

    @Test
    public void titlePickerAndTodayButton() {
        // Uses the real current date, so the today button can be checked against it.
        LocalDate today = LocalDate.now();
        CalendarFragment f = open(today);
        assertEquals(View.GONE, f.binding.btnToday.getVisibility());
        f.binding.llTitleDate.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(d.findViewById(R.id.timepicker) != null && d.findViewById(R.id.choose_lunar) != null);
        LocalDate day = today.plusMonths(1).withDayOfMonth(15);   // next month: never today
        java.util.Calendar picked = java.util.Calendar.getInstance();
        // Calendar months count from 0, hence the -1; the 15th matches day.
        picked.set(day.getYear(), day.getMonthValue() - 1, 15);
        // The picker's date is set directly instead of scrolling its wheels.
        f.pvCustomLunar.setDate(picked);
        d.findViewById(R.id.tv_finish).performClick();
        assertEquals(day.getYear() + "年" + day.getMonthValue() + "月", text(f.binding.titleDate));
        assertEquals(day.toString().replace("-", ""), selected(f));
        // Any selected day other than today shows the today button.
        assertEquals(View.VISIBLE, f.binding.btnToday.getVisibility());
        f.binding.llTitleDate.performClick();
        // The return-today control inside the picker dialog resets the selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_return_today).performClick();
        assertTrue(f.binding.calendarView.getSelectedCalendar().isCurrentDay());
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(f.binding.titleDate));
        assertEquals(View.GONE, f.binding.btnToday.getVisibility());

        // Settling again before tapping gives the shown page its size.
        settle(f);
        // Taps the 1st, or the 2nd when today is the 1st, so the tapped day is never today. tap
        // assumes a week that starts on Sunday.
        tap(f, today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1));
        assertEquals(View.VISIBLE, f.binding.btnToday.getVisibility());
        f.binding.btnToday.performClick();
        assertTrue(f.binding.calendarView.getSelectedCalendar().isCurrentDay());
        assertEquals(View.GONE, f.binding.btnToday.getVisibility());
    }

    @Test
    public void birthdayAndMensesRowsOfTheSelectedDay() {
        LocalDate day = LocalDate.of(2026, 12, 8);
        birthday("小明", day);
        // Stores this day under the menses preferences key, so the day also gets a menses row.
        ctx.getSharedPreferences("com.zalnotor.calendar.MENSES_PREF_FILE", Context.MODE_PRIVATE).edit()
                .putLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                .commit();
        CalendarFragment f = open(day);
        // One birthday row and one menses row, in that order.
        assertEquals(2, f.binding.toolLl.getChildCount());
        assertEquals("【生日】", text(row(f, 0).categoryTv));
        assertEquals("小明", text(row(f, 0).descTv));
        // A birthday row opens the list on its birthday page.
        Intent i = clickRow(f, 0);
        assertEquals(BirthMemorialActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("tool_type_birthday", i.getStringExtra("extra_type"));
        assertEquals("经期", text(row(f, 1).descTv));
        assertEquals(MensesActivity.class.getName(), clickRow(f, 1).getComponent().getClassName());
        // Another day: no rows.
        tap(f, LocalDate.of(2026, 12, 20));
        // The 20th has neither entry, so the rows are cleared rather than appended to.
        assertEquals(0, f.binding.toolLl.getChildCount());
    }

    @Test
    public void busEventsChangeWeekStartSaturdayAndToolRows() {
        LocalDate day = LocalDate.of(2026, 12, 8);
        CalendarFragment f = open(day);
        IsMondayBus monday = new IsMondayBus();
        // The fragment handles posts at once, so each assert can follow its post directly.
        monday.setMonday(true);
        EventBus.getDefault().post(monday);
        assertEquals("一", text(weekLabel(f, 0)));
        // With Monday first, label 5 is Saturday, which keeps its own colour until Saturday is
        // marked normal.
        assertEquals(Color.parseColor("#CC3333"), weekLabel(f, 5).getCurrentTextColor());   // Saturday
        // The preference is written before the post, so the fragment finds it when it handles the
        // event.
        SharedPreferencesUtils.saveBooleanValue(ctx, "saturday_as_normal", true);
        EventBus.getDefault().post(new SaturdayNormalBus());
        assertEquals(Color.parseColor("#333333"), weekLabel(f, 5).getCurrentTextColor());
        assertEquals(0, f.binding.toolLl.getChildCount());
        // Inserted after the fragment has loaded, so the row only appears once the change event is
        // posted.
        birthday("小红", day);
        EventBus.getDefault().post(new ToolDBChangedBus());
        assertEquals("小红", text(row(f, 0).descTv));
    }
}
