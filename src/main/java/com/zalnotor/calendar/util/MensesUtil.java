/*
 * Converts a java.util.Calendar into the library Calendar by copying year, month and day, adding 1
 * to the 0-based month and dropping the time of day.
 */
package com.zalnotor.calendar.util;

import com.haibin.calendarview.Calendar;

public abstract class MensesUtil {
    /**
     * 将Calendar转换为HaiBinCalendar
     *
     * @param calendar 传入日期
     * @return 转换后日期
     */
    public static Calendar createHaiBinCalendar(java.util.Calendar calendar) {
        final Calendar haiBinCalendar = new Calendar();
        haiBinCalendar.setYear(calendar.get(java.util.Calendar.YEAR));
        haiBinCalendar.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        haiBinCalendar.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
        return haiBinCalendar;
    }
}
