/*
 * Drives three date tools under Robolectric: the day-interval screen, the Gregorian-to-lunar
 * converter and a help web page with a mail link. The day and pick helpers build a local Calendar
 * and push it through a screen's shared TimePickerView dialog. Each test then reads the result
 * back from the data-bound views. lunarConversionOfAKnownDate changes the JVM-wide default time
 * zone, so it must restore it in finally.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.CalculateDaysPeriodActivity;
import com.zalnotor.calendar.ui.activity.LunarCalendarConverseActivity;
import com.zalnotor.calendar.ui.activity.WebViewActivity;
import com.zalnotor.calendar.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;
import java.util.TimeZone;

/** The date tools of the ToolBox tab (issue 10). */
@RunWith(RobolectricTestRunner.class)
public class DateToolsTest {

    /**
     * Month is 1-based here and becomes Calendar's 0-based month. clear() first zeroes seconds and
     * milliseconds, so equal arguments give equal times; for example, day(2024, 2, 28, 0) is 28
     * February 2024 00:00:00.000 local.
     */
    private static Calendar day(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0);
        return c;
    }

    /** Taps a date row, turns the shared picker's wheels to the day and taps finish. */
    private static Dialog pick(View row, com.bigkoo.pickerview.view.TimePickerView picker, Calendar c) {
        row.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Setting the wheels directly skips any scrolling; the finish tap then hands the wheels'
        // date to the screen.
        picker.setDate(c);
        d.findViewById(R.id.tv_finish).performClick();
        // Idling the main looper lets the dismiss and any posted result handling run before the
        // dialog's state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        return d;
    }

    @Test
    public void daysBetweenTwoDates() {
        CalculateDaysPeriodActivity a = Robolectric.setupActivity(CalculateDaysPeriodActivity.class);
        assertEquals("日期间隔", a.binding.titleName.getText().toString());
        assertEquals(Utils.formatDate2(System.currentTimeMillis(), 1), a.binding.firstDate.getText().toString());
        // Before any pick, the interval reads zero days.
        assertEquals("间隔0天", a.binding.textResult.getText().toString());
        pick(a.binding.llFirstDate, a.pvCustomLunar, day(2024, 2, 28, 0));
        pick(a.binding.llSecondDate, a.pvCustomLunar, day(2024, 3, 1, 0));
        assertEquals(Utils.formatDate2(day(2024, 2, 28, 0).getTimeInMillis(), 1), a.binding.firstDate.getText().toString());
        // 28 February to 1 March 2024 passes the leap day 29 February, so the result is 2 days,
        // not 1.
        assertEquals("间隔2天", a.binding.textResult.getText().toString());
        // The lunar tab switches the wheels; return-today puts today back in the tapped row.
        a.binding.llSecondDate.performClick();
        // The tap reopens the same picker dialog, so getLatestDialog returns the one now showing.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.choose_lunar).performClick();
        assertTrue(a.pvCustomLunar.isLunarCalendar());
        d.findViewById(R.id.dialog_return_today).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Utils.formatDate2(System.currentTimeMillis(), 1), a.binding.secondDate.getText().toString());
        // The expected count comes from Utils.getDaysPeriod against now, so the check holds
        // whatever today is.
        assertEquals("间隔" + Utils.getDaysPeriod(day(2024, 2, 28, 0).getTime(), new java.util.Date()) + "天", a.binding.textResult.getText().toString());
    }

    @Test
    public void solarLunarConverter() {
        LunarCalendarConverseActivity a = Robolectric.setupActivity(LunarCalendarConverseActivity.class);
        assertEquals("公历日期", a.binding.tvNormalDate.getText().toString());
        assertEquals("农历日期", a.binding.tvLunarDate.getText().toString());
        // The Gregorian row starts at the activity's own time field, formatted with the same style
        // argument.
        assertEquals(Utils.formatDate2(a.time, Calendar.MONTH), a.binding.normalDate.getText().toString());
        // The lunar row opens the picker in lunar mode, the Gregorian row in solar mode.
        a.binding.llLunarDate.performClick();
        assertTrue(a.pvCustomLunar.isLunarCalendar());
        // Cancelling, rather than finishing, leaves the dates untouched before the solar pick.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        // The pick is at 12:00, but the expected text below is built from 00:00, so the row must
        // show the date without the hour.
        pick(a.binding.llNormalDate, a.pvCustomLunar, day(2024, 2, 10, 12));
        assertFalse(a.pvCustomLunar.isLunarCalendar());
        assertEquals(Utils.formatDate2(day(2024, 2, 10, 0).getTimeInMillis(), Calendar.MONTH), a.binding.normalDate.getText().toString());
        // 10 February 2024 is the first day of a lunar year, so the lunar row names the new year
        // and its first day.
        assertEquals("甲辰年正月初一", a.binding.lunarDate.getText().toString());
    }

    @Test
    public void daojiaoPage() {
        WebViewActivity a = Robolectric.setupActivity(WebViewActivity.class);
        assertEquals(a.getString(R.string.daojiao_all), a.binding.titleName.getText().toString());
        ShadowWebView web = shadowOf(a.binding.mWebView);
        assertTrue(web.getLastLoadedUrl().endsWith("daojiao_desc_en.html"));
        // Calling the client's shouldOverrideUrlLoading directly mimics a tap on a page link. True
        // means the WebView does not load the address, and the activity starts a mail intent
        // instead.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(a.binding.mWebView, "js://webview"));
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The back button first walks the WebView history and finishes the activity only when it
        // cannot go back, as the two setCanGoBack cases show.
        web.setCanGoBack(true);
        a.binding.backBtn.performClick();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        a.binding.backBtn.performClick();
        assertTrue(a.isFinishing());
    }

    /** A known date: 20:00 in New York on New Year's Eve is still the old lunar year there. */
    @Test
    public void lunarConversionOfAKnownDate() {
        // TimeZone.setDefault is JVM-wide, so the old zone is saved and put back in finally, even
        // when the assertion fails.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            LunarCalendarConverseActivity a = Robolectric.setupActivity(LunarCalendarConverseActivity.class);
            // 20:00 Eastern on 9 February 2024 is already 10 February in UTC+8, yet the expected
            // text is still the old year's last day. The conversion must therefore use the local
            // date in the default zone.
            a.setTime(day(2024, 2, 9, 20).getTime());
            assertEquals("癸卯年腊月三十", a.binding.lunarDate.getText().toString());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
