// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

/** Lunar to solar conversion, done by the cn.6tail lunar library. */
public class LunarCalendar {

    /**
     * Returns {year, month (1-based), day} of the solar date of the given lunar date. A leap month
     * the lunar year does not have falls back to the ordinary month, and a day past the month's
     * end to its last day.
     */
    public static int[] lunarToSolar(int year, int month, int day, boolean isLeap) {
        int lunarMonth = isLeap && LunarYear.fromYear(year).getLeapMonth() == month ? -month : month;
        int lunarDay = Math.min(day, LunarMonth.fromYm(year, lunarMonth).getDayCount());
        Solar solar = Lunar.fromYmd(year, lunarMonth, lunarDay).getSolar();
        return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }
}
