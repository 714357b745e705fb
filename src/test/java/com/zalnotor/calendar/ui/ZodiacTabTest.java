/*
 * Drives ZodiacFragment's almanac and checks its text against values computed directly from the
 * nlf Lunar and Solar classes for the same day, so formatting is tested without fixed expected
 * strings. openTab hosts a new fragment in a bare FragmentActivity and keeps the controller for
 * pause, resume and started intents. Days change through the day buttons, the today button and the
 * title's date picker, whose wheel is set directly through pvCustomLunar before finish is tapped.
 * Tests also alter the fragment's mYear and mMonth so that a return to the tab must redraw today.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.HuangliIntroActivity;
import com.zalnotor.calendar.ui.fragment.ZodiacFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;
import java.util.TimeZone;

/** The almanac tab (issue 6), hosted as MainActivity creates it: new ZodiacFragment(). */
@RunWith(RobolectricTestRunner.class)
public class ZodiacTabTest {
    /**
     * Replaced by each openTab call and used to pause and resume the host and to read its recorded
     * starts.
     */
    private ActivityController<FragmentActivity> controller;

    private ZodiacFragment openTab() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ZodiacFragment f = new ZodiacFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static Calendar day(int y, int m, int d, int h) {
        // clear() zeroes the minutes, seconds and milliseconds, so only the given hour differs
        // from midnight. Months are passed one-based and stored zero-based, so m = 3 sets MONTH to
        // 2.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0);
        return c;
    }

    private static String ymd(Calendar c) {
        // Numbers are not padded: month 2 gives "2月", not "02月".
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日";
    }

    /** Opens the picker from the title, turns the wheels to the day and taps finish. */
    private static void pick(ZodiacFragment f, Calendar c) {
        f.binding.llTitleDate.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        f.pvCustomLunar.setDate(c);
        d.findViewById(R.id.tv_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
    }

    @Test
    public void showsTheDaysAlmanac() {
        // The hour is read both before and after building, so a run that crosses an hour boundary
        // still finds the lit row.
        int before = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        ZodiacFragment f = openTab();
        Calendar now = Calendar.getInstance();
        // Expected lunar values come straight from the library for today's solar date.
        Lunar lunar = Solar.fromYmd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).getLunar();
        Calendar week = Calendar.getInstance();
        // Week of year is counted with weeks starting on Sunday, matching the tab's label.
        week.setFirstDayOfWeek(Calendar.SUNDAY);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(f.binding.titleDate));
        assertEquals(ymd(now) + "\t周" + lunar.getWeekInChinese(), text(f.binding.lunarLayout.solarDate));
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(), text(f.binding.lunarLayout.solarDay));
        assertEquals(lunar.getYearInGanZhi() + "年\t" + lunar.getMonthInGanZhi() + "月\t" + lunar.getDayInGanZhi() + "日\t「属"
                + lunar.getYearShengXiao() + "」第" + week.get(Calendar.WEEK_OF_YEAR) + "周", text(f.binding.lunarLayout.lunarDate));
        assertEquals(String.join(" ", lunar.getDayYi()), text(f.binding.yijiLayout.goodContent));
        assertEquals("冲" + lunar.getDayChongShengXiao() + " 煞" + lunar.getDaySha(), text(f.binding.huangliLayout.chongshaContent));
        assertEquals(lunar.getXiu() + lunar.getZheng() + lunar.getAnimal(), text(f.binding.huangliLayout.ershibaxingxiuContent));
        assertTrue(text(f.binding.lunarLayout.fotoTaoDate).startsWith("黄帝纪元"));
        TextView[] rows = {f.binding.huangliLayout.shichen1Tv, f.binding.huangliLayout.shichen2Tv, f.binding.huangliLayout.shichen3Tv,
                f.binding.huangliLayout.shichen4Tv, f.binding.huangliLayout.shichen5Tv, f.binding.huangliLayout.shichen6Tv,
                f.binding.huangliLayout.shichen7Tv, f.binding.huangliLayout.shichen8Tv, f.binding.huangliLayout.shichen9Tv,
                f.binding.huangliLayout.shichen10Tv, f.binding.huangliLayout.shichen11Tv, f.binding.huangliLayout.shichen12Tv};
        // The row of the hour read while building (23 and 0: row 0), as before or after it.
        int primary = f.getResources().getColor(R.color.colorPrimary);
        // Each row covers two hours starting at an odd hour. Hour 23 gives 24 / 2 % 12 = 0, hour 0
        // gives 0, hour 1 gives 1 and hour 22 gives 11. If the row for the earlier hour is not
        // lit, the later hour's row is used.
        int lit = (before + 1) / 2 % 12;
        if (rows[lit].getCurrentTextColor() != primary) lit = (now.get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12;
        for (int i = 0; i < rows.length; i++) {
            // Each of the twelve rows shows three lines, and only the chosen row uses the primary
            // colour.
            assertEquals(3, text(rows[i]).split("\n").length);
            assertEquals(i == lit, rows[i].getCurrentTextColor() == primary);
        }
        // While today is shown, the today button is hidden.
        assertEquals(View.GONE, f.binding.btnToday.getVisibility());
    }

    @Test
    public void previousNextAndTodayButtons() {
        ZodiacFragment f = openTab();
        String today = text(f.binding.lunarLayout.solarDate);
        Calendar c = Calendar.getInstance();
        // Next moves the tab to tomorrow and reveals the today button, which brings back the
        // original text and hides again.
        f.binding.lunarLayout.nextDayButton.performClick();
        c.add(Calendar.DATE, 1);
        assertTrue(text(f.binding.lunarLayout.solarDate).startsWith(ymd(c)));
        assertEquals(View.VISIBLE, f.binding.btnToday.getVisibility());
        f.binding.btnToday.performClick();
        assertEquals(today, text(f.binding.lunarLayout.solarDate));
        assertEquals(View.GONE, f.binding.btnToday.getVisibility());
        f.binding.lunarLayout.preDayButton.performClick();
        // Two days back from tomorrow lands on yesterday.
        c.add(Calendar.DATE, -2);
        assertTrue(text(f.binding.lunarLayout.solarDate).startsWith(ymd(c)));
        // At the ends of the range the buttons jump to today.
        pick(f, day(2099, 12, 31, 12));
        // From the last day the picker allows, next jumps to today instead of going past the end.
        // From the first day, previous does the same.
        f.binding.lunarLayout.nextDayButton.performClick();
        assertEquals(today, text(f.binding.lunarLayout.solarDate));
        pick(f, day(1901, 1, 1, 12));
        f.binding.lunarLayout.preDayButton.performClick();
        assertEquals(today, text(f.binding.lunarLayout.solarDate));
    }

    @Test
    public void datePickerOnTheTitle() {
        ZodiacFragment f = openTab();
        String today = text(f.binding.lunarLayout.solarDate);
        f.binding.llTitleDate.performClick();
        // Opening the picker turns the title arrow up, and finishing turns it back down.
        assertEquals(R.mipmap.arrow_up_white, shadowOf(f.binding.iconShowDateDialog.getDrawable()).getCreatedFromResId());
        Dialog d = ShadowDialog.getLatestDialog();
        // The lunar and solar choices switch the wheel's calendar mode.
        d.findViewById(R.id.choose_lunar).performClick();
        assertTrue(f.pvCustomLunar.isLunarCalendar());
        d.findViewById(R.id.choose_solar).performClick();
        assertFalse(f.pvCustomLunar.isLunarCalendar());
        // The wheel is set directly, and finish applies it, so the title and lunar day follow the
        // picked day.
        f.pvCustomLunar.setDate(day(2024, 2, 10, 12));
        d.findViewById(R.id.tv_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2024年2月", text(f.binding.titleDate));
        assertEquals("正月初一", text(f.binding.lunarLayout.solarDay));
        assertEquals(R.mipmap.arrow_down_white, shadowOf(f.binding.iconShowDateDialog.getDrawable()).getCreatedFromResId());
        f.binding.llTitleDate.performClick();
        // The dialog's return-today button shows today again and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_return_today).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(today, text(f.binding.lunarLayout.solarDate));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void redrawsOnReturnWhenTheDayChanged() {
        ZodiacFragment f = openTab();
        String today = text(f.binding.lunarLayout.solarDate);
        int month = f.mMonth;
        // Stored today: same day of month in another month, as after a month away.
        f.mMonth = month % 12 + 1;
        f.binding.lunarLayout.nextDayButton.performClick();
        // Pause then resume finds that the stored month differs from the clock's, restores mMonth
        // and redraws today, undoing the day moved by the next button.
        controller.pause().resume();
        assertEquals(month, f.mMonth);
        assertEquals(today, text(f.binding.lunarLayout.solarDate));
        // A year set back one, then hide followed by show, must trigger the same check and redraw
        // today, with the today button hidden again.
        f.mYear--;
        f.binding.lunarLayout.nextDayButton.performClick();
        controller.get().getSupportFragmentManager().beginTransaction().hide(f).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().show(f).commitNow();
        assertEquals(today, text(f.binding.lunarLayout.solarDate));
        assertEquals(View.GONE, f.binding.btnToday.getVisibility());
    }

    @Test
    public void definitionPage() {
        ZodiacFragment f = openTab();
        f.binding.huangliLayout.viewDefinition.performClick();
        // The definition link starts HuangliIntroActivity, and that intent is passed to the page
        // built next.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HuangliIntroActivity.class.getName(), intent.getComponent().getClassName());
        HuangliIntroActivity page = Robolectric.buildActivity(HuangliIntroActivity.class, intent).setup().get();
        assertEquals("释义", text(page.binding.titleName));
        ShadowWebView web = shadowOf(page.binding.mWebView);
        assertTrue(web.getLastLoadedUrl().endsWith("laohuangli_desc_en.html"));
        // The js scheme link is intercepted, returning true, and starts a SENDTO intent instead of
        // loading.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.binding.mWebView, "js://webview"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(page).getNextStartedActivity().getAction());
        // Back goes back in the web view while it has history, and only finishes the page once it
        // has none.
        web.setCanGoBack(true);
        page.binding.backBtn.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.binding.backBtn.performClick();
        assertTrue(page.isFinishing());
    }

    /** 20:00 in New York is already the next morning in GMT+8: the tab must show the local day. */
    @Test
    public void almanacFollowsTheDeviceTimeZone() {
        // The default zone is process-wide, so it is restored in finally even when an assertion
        // fails.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            ZodiacFragment f = openTab();
            // setData is what the picker, the day buttons and today call, with a time of day.
            f.setData(day(2024, 2, 9, 20).getTime());
            // The Calendar is built in the New York zone at 20:00. The solar date, lunar day and
            // ganzhi year shown must all be those of that local day, not the next one.
            assertTrue(text(f.binding.lunarLayout.solarDate).startsWith("2024年2月9日"));
            assertEquals("腊月三十", text(f.binding.lunarLayout.solarDay));
            assertTrue(text(f.binding.lunarLayout.lunarDate).startsWith("癸卯年"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
