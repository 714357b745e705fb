/*
 * Converts a java.util.Date to its lunar date through the lunar library. The result is an
 * immutable Element holding year, month, day and leap flag. Utils.nextDate uses it to read an
 * entry's lunar month and day.
 */
package com.zalnotor.calendar.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;

public abstract class CalendarUtils {

    /**
     * The lunar date of the day of date in the device's zone (cn.6tail lunar).
     */
    public static Element getCalendarDetail(Date date) {
        // The day comes from the device zone's fields and the time of day is dropped. The same
        // instant can therefore give different lunar days in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Lunar lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
        // The library gives a leap month as a negative number.
        return new Element(lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay(), lunar.getMonth() < 0);
    }

    /**
     * Lunar year, month 1-12, day 1-30 and whether the month is a leap month.
     */
    public static class Element {
        private final int lYear;
        private final int lMonth;
        private final int lDay;
        private final boolean leap;

        public Element(int lYear, int lMonth, int lDay, boolean leap) {
            this.lYear = lYear;
            this.lMonth = lMonth;
            this.lDay = lDay;
            this.leap = leap;
        }

        public int getlYear() {
            return lYear;
        }

        public int getlMonth() {
            return lMonth;
        }

        public int getlDay() {
            return lDay;
        }

        public boolean isLeap() {
            return leap;
        }
    }
}
