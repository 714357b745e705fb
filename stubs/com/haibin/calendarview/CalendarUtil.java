// Stand-in for com.haibin.calendarview (CalendarView library): date arithmetic and the day cells of
// a month or week page.
package com.haibin.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public final class CalendarUtil {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private CalendarUtil() {
    }

    public static int dipToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Days since 1970-01-01 (month 1-12). */
    static long toEpochDay(int year, int month, int day) {
        GregorianCalendar c = new GregorianCalendar(UTC);
        c.clear();
        c.set(year, month - 1, day);
        return Math.floorDiv(c.getTimeInMillis(), DAY_MILLIS);
    }

    /** 0 = Sunday ... 6 = Saturday; 1970-01-01 was a Thursday. */
    static int dayOfWeek(long epochDay) {
        return (int) Math.floorMod(epochDay + 4, 7L);
    }

    static int dayOfWeek(int year, int month, int day) {
        return dayOfWeek(toEpochDay(year, month, day));
    }

    /** How many days the week that holds epochDay has run before it, for weekStart 1 (Sun), 2 (Mon) or 7 (Sat). */
    static int weekOffset(long epochDay, int weekStart) {
        return Math.floorMod(dayOfWeek(epochDay) - (weekStart - 1), 7);
    }

    static long toEpochDay(Calendar c) {
        return toEpochDay(c.getYear(), c.getMonth(), c.getDay());
    }

    /** A day with its lunar texts, today flag and scheme marks filled in. */
    static Calendar newDay(CalendarViewDelegate delegate, long epochDay) {
        GregorianCalendar g = new GregorianCalendar(UTC);
        g.setTimeInMillis(epochDay * DAY_MILLIS);
        Calendar c = new Calendar();
        c.setYear(g.get(java.util.Calendar.YEAR));
        c.setMonth(g.get(java.util.Calendar.MONTH) + 1);
        c.setDay(g.get(java.util.Calendar.DAY_OF_MONTH));
        LunarCalendar.setupLunarCalendar(c);
        c.setCurrentDay(c.equals(delegate.mCurrentDate));
        delegate.applyScheme(c);
        return c;
    }

    /** The 6 x 7 cells of a month page, starting on the week start day. */
    static List<Calendar> monthItems(CalendarViewDelegate delegate, int year, int month) {
        long first = toEpochDay(year, month, 1);
        long start = first - weekOffset(first, delegate.mWeekStart);
        List<Calendar> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar c = newDay(delegate, start + i);
            c.setCurrentMonth(c.getYear() == year && c.getMonth() == month);
            items.add(c);
        }
        return items;
    }

    static List<Calendar> weekItems(CalendarViewDelegate delegate, long startEpochDay) {
        List<Calendar> items = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            items.add(newDay(delegate, startEpochDay + i));
        }
        return items;
    }
}
