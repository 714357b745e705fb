/*
 * Checks Utils' date rules against a clock the test sets: the next yearly occurrence of a solar or
 * lunar date, the next alert after now, calendar-day distances, and the locale code sent for each
 * region. SystemClock.setCurrentTimeMillis moves the clock, and each check reads it, so the clock
 * must be set before the assertions that depend on it.
 */
package com.zalnotor.calendar.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.chineseconvert.region.RegionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Rule tests of Utils (issues 8, 10, 11). Utils is instrumented so that its
 * System.currentTimeMillis() follows the clock set here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zalnotor.calendar.util")
public class UtilsTest {

    /**
     * Builds local-time millis for a 1-based month; clear() zeroes minutes, seconds and millis, so
     * two calls with the same fields give equal values.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    private static long at(Solar solar, int hour) {
        return at(solar.getYear(), solar.getMonth(), solar.getDay(), hour);
    }

    /**
     * A negative lunar month stands for the leap month of that number, so lunar(2025, -6, 1) is
     * the 1st of leap month 6.
     */
    private static long lunar(int year, int month, int day) {
        return at(Lunar.fromYmd(year, month, day).getSolar(), 0);
    }

    @Test
    public void nextOccurrenceIsTodayOrLater() {
        // The inputs carry 08:00 while the expected values are midnight, so updateFutureDate must
        // drop the time of day; 5 March is later this year.
        SystemClock.setCurrentTimeMillis(at(2025, 1, 10, 12)); // lunar 2024-12-11
        assertEquals(at(2025, 3, 5, 0), Utils.updateFutureDate(at(1990, 3, 5, 8), false));
        assertEquals(at(2025, 1, 10, 0), Utils.updateFutureDate(at(1990, 1, 10, 8), false));
        // 9 January has already passed on 10 January, so it moves to 2026; 10 January itself is
        // kept as today.
        assertEquals(at(2026, 1, 9, 0), Utils.updateFutureDate(at(1990, 1, 9, 8), false));
        // Lunar 12-20 is still ahead in this lunar year: January 2025, not a year late.
        assertEquals(lunar(2024, 12, 20), Utils.updateFutureDate(lunar(1990, 12, 20), true));
        // Leap 6th month: 2025 has one; leap 2nd month: 2025 has none, the common month is used.
        assertEquals(lunar(2025, -6, 1), Utils.updateFutureDate(lunar(2017, -6, 1), true));
        assertEquals(lunar(2025, 2, 10), Utils.updateFutureDate(lunar(2023, -2, 10), true));
        // 29 February: the 28th in a common year, the 29th in a leap year.
        assertEquals(at(2025, 2, 28, 0), Utils.updateFutureDate(at(2000, 2, 29, 0), false));
        // From 1 March 2027 the next 29 February is in the leap year 2028.
        SystemClock.setCurrentTimeMillis(at(2027, 3, 1, 12));
        assertEquals(at(2028, 2, 29, 0), Utils.updateFutureDate(at(2000, 2, 29, 0), false));
    }

    @Test
    public void nextAlertIsAfterNow() {
        SystemClock.setCurrentTimeMillis(at(2025, 3, 6, 11));
        // At 11:00 on 6 March, 5 March 10:00 has passed, so it moves a year on and keeps 10:00.
        assertEquals(at(2026, 3, 5, 10), Utils.updateAlertDate(at(2025, 3, 5, 10), false, 1));
        // A week ahead of 10 March.
        assertEquals(at(2026, 3, 3, 10), Utils.updateAlertDate(at(2025, 3, 3, 10), false, 4));
        // Lunar new year: 2025-01-29, then 2026-02-17.
        assertEquals(at(Lunar.fromYmd(2026, 1, 1).getSolar(), 10), Utils.updateAlertDate(at(2025, 1, 29, 10), true, 1));
        // A zero time comes back as zero instead of being moved forward.
        assertEquals(0, Utils.updateAlertDate(0, false, 1));
    }

    @Test
    public void daysPeriodCountsCalendarDaysEitherWay() {
        // 28 February 23:00 to 1 March 01:00 is only two hours, but 2024 has a 29 February, so two
        // date changes are counted; swapping the arguments gives the same count.
        assertEquals(2, Utils.getDaysPeriod(new Date(at(2024, 2, 28, 23)), new Date(at(2024, 3, 1, 1))));
        assertEquals(2, Utils.getDaysPeriod(new Date(at(2024, 3, 1, 1)), new Date(at(2024, 2, 28, 23))));
        assertEquals(0, Utils.getDaysPeriod(new Date(at(2024, 2, 29, 1)), new Date(at(2024, 2, 29, 23))));
    }

    @Test
    public void requestLocaleFollowsTheRegion() {
        Context ctx = RuntimeEnvironment.getApplication();
        String[] codes = {"cn", "tw", "hk", "mo", "my", "sg", "id", "us", "jp", "kr", "au", "ca", "vn"};
        // Types 1 to 13 map in order onto the codes array, so type 3 must give "hk".
        for (int type = 1; type <= 13; type++) {
            RegionHelper.setSelectedRegion(ctx, type);
            assertEquals(codes[type - 1], Utils.getRequestLocale(ctx));
        }
        // Following the system: the device's country where the app has that region, else cn.
        RegionHelper.setSelectedRegion(ctx, RegionHelper.SelectionType.REGION_SYSTEM_SET);
        // The default locale is global JVM state, so it is restored in finally even when an
        // assertion fails.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.TAIWAN);
            assertEquals("tw", Utils.getRequestLocale(ctx));
            Locale.setDefault(Locale.FRANCE);
            assertEquals("cn", Utils.getRequestLocale(ctx));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
