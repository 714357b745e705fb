/*
 * Builds a week header by rotating a Sunday-first label table. With weekStart 2 (Monday), indexes
 * 1 to 6 come first, then (2-1+6)%7 = 0, so Sunday ends the row.
 */
package com.zalnotor.calendar.widget;

import java.util.ArrayList;
import java.util.List;

public abstract class DayOfWeekHelper {

    private static final String[] DAY_OF_WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The seven header labels, starting at weekStart (Calendar.SUNDAY or Calendar.MONDAY).
     */
    public static List<String> getDayOfWeek(int weekStart) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(DAY_OF_WEEK[(weekStart - 1 + i) % 7]);
        }
        return list;
    }
}
