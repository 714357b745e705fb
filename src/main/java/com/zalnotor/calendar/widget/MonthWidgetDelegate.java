/*
 * Supplies the month widget with two preference readings and five lookup tables from a cell index
 * to a view resource id. Each table builder makes a new HashMap on every call with keys 0 to 41,
 * which is 42 cells, enough for six weeks of seven days. Key n always maps to the id whose name
 * ends in n + 1. The five tables use the same keys, so one cell index picks the matching date
 * container, holiday image, alarm image, gregorian text and lunar text. The two preference readers
 * pass false as the fallback when reading through SharedPreferencesUtils.
 */
package com.zalnotor.calendar.widget;

import android.content.Context;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.util.SharedPreferencesUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Declared abstract and holding only static members, so callers reach everything through the class
 * name rather than through an instance.
 */
public abstract class MonthWidgetDelegate {

    /**
     * Returns a java.util.Calendar day constant. When the "is_monday" flag is true it returns
     * Calendar.MONDAY (2); otherwise it returns Calendar.SUNDAY (1). With no stored value the
     * fallback false gives SUNDAY.
     */
    public static int getWeekStartDay(Context context) {
        if (SharedPreferencesUtils.getBooleanValue(context, "is_monday", false))
            return Calendar.MONDAY;
        // Reached when the flag is false, whether it was stored as false or fell back to false.
        return Calendar.SUNDAY;
    }

    /**
     * Returns the stored "saturday_as_normal" flag as it is, and false when the fallback is used;
     * no other setting is consulted.
     */
    public static boolean getSatAsNormal(Context context) {
        return SharedPreferencesUtils.getBooleanValue(context, "saturday_as_normal", false);
    }

    /**
     * Builds the cell-to-container table: key 0 gives widget_month_date_rl1 and key 41 gives
     * widget_month_date_rl42. A fresh map is made on every call, so repeated lookups during one
     * redraw repeat the 42 insertions.
     */
    public static Map<Integer, Integer> getDateItemParentIdsMap() {
        // A key outside 0 to 41 returns null, and unboxing that null to int throws a NullPointerException.
        Map<Integer, Integer> idsMap = new HashMap<>();
        idsMap.put(0, R.id.widget_month_date_rl1);
        idsMap.put(1, R.id.widget_month_date_rl2);
        idsMap.put(2, R.id.widget_month_date_rl3);
        idsMap.put(3, R.id.widget_month_date_rl4);
        idsMap.put(4, R.id.widget_month_date_rl5);
        idsMap.put(5, R.id.widget_month_date_rl6);
        idsMap.put(6, R.id.widget_month_date_rl7);
        idsMap.put(7, R.id.widget_month_date_rl8);
        idsMap.put(8, R.id.widget_month_date_rl9);
        idsMap.put(9, R.id.widget_month_date_rl10);
        idsMap.put(10, R.id.widget_month_date_rl11);
        idsMap.put(11, R.id.widget_month_date_rl12);
        idsMap.put(12, R.id.widget_month_date_rl13);
        idsMap.put(13, R.id.widget_month_date_rl14);
        idsMap.put(14, R.id.widget_month_date_rl15);
        idsMap.put(15, R.id.widget_month_date_rl16);
        idsMap.put(16, R.id.widget_month_date_rl17);
        idsMap.put(17, R.id.widget_month_date_rl18);
        idsMap.put(18, R.id.widget_month_date_rl19);
        idsMap.put(19, R.id.widget_month_date_rl20);
        idsMap.put(20, R.id.widget_month_date_rl21);
        idsMap.put(21, R.id.widget_month_date_rl22);
        idsMap.put(22, R.id.widget_month_date_rl23);
        idsMap.put(23, R.id.widget_month_date_rl24);
        idsMap.put(24, R.id.widget_month_date_rl25);
        idsMap.put(25, R.id.widget_month_date_rl26);
        idsMap.put(26, R.id.widget_month_date_rl27);
        idsMap.put(27, R.id.widget_month_date_rl28);
        idsMap.put(28, R.id.widget_month_date_rl29);
        idsMap.put(29, R.id.widget_month_date_rl30);
        idsMap.put(30, R.id.widget_month_date_rl31);
        idsMap.put(31, R.id.widget_month_date_rl32);
        idsMap.put(32, R.id.widget_month_date_rl33);
        idsMap.put(33, R.id.widget_month_date_rl34);
        idsMap.put(34, R.id.widget_month_date_rl35);
        idsMap.put(35, R.id.widget_month_date_rl36);
        idsMap.put(36, R.id.widget_month_date_rl37);
        idsMap.put(37, R.id.widget_month_date_rl38);
        idsMap.put(38, R.id.widget_month_date_rl39);
        idsMap.put(39, R.id.widget_month_date_rl40);
        idsMap.put(40, R.id.widget_month_date_rl41);
        // Key 41 closes the range. Adding cells would need new entries here and in the four
        // sibling tables, or an index valid in one table would return null from another.
        idsMap.put(41, R.id.widget_month_date_rl42);
        return idsMap;
    }

    /**
     * Builds the cell-to-holiday-image table with the same 0 to 41 keys, from
     * widget_month_holiday_iv1 for key 0 up to widget_month_holiday_iv42 for key 41. A key outside
     * that range returns null from get.
     */
    public static Map<Integer, Integer> getHolidayIdsMap() {
        // Each call returns its own map, so a caller that edits the result does not change what
        // later calls return.
        Map<Integer, Integer> idsMap = new HashMap<>();
        idsMap.put(0, R.id.widget_month_holiday_iv1);
        idsMap.put(1, R.id.widget_month_holiday_iv2);
        idsMap.put(2, R.id.widget_month_holiday_iv3);
        idsMap.put(3, R.id.widget_month_holiday_iv4);
        idsMap.put(4, R.id.widget_month_holiday_iv5);
        idsMap.put(5, R.id.widget_month_holiday_iv6);
        idsMap.put(6, R.id.widget_month_holiday_iv7);
        idsMap.put(7, R.id.widget_month_holiday_iv8);
        idsMap.put(8, R.id.widget_month_holiday_iv9);
        idsMap.put(9, R.id.widget_month_holiday_iv10);
        idsMap.put(10, R.id.widget_month_holiday_iv11);
        idsMap.put(11, R.id.widget_month_holiday_iv12);
        idsMap.put(12, R.id.widget_month_holiday_iv13);
        idsMap.put(13, R.id.widget_month_holiday_iv14);
        idsMap.put(14, R.id.widget_month_holiday_iv15);
        idsMap.put(15, R.id.widget_month_holiday_iv16);
        idsMap.put(16, R.id.widget_month_holiday_iv17);
        idsMap.put(17, R.id.widget_month_holiday_iv18);
        idsMap.put(18, R.id.widget_month_holiday_iv19);
        idsMap.put(19, R.id.widget_month_holiday_iv20);
        idsMap.put(20, R.id.widget_month_holiday_iv21);
        idsMap.put(21, R.id.widget_month_holiday_iv22);
        idsMap.put(22, R.id.widget_month_holiday_iv23);
        idsMap.put(23, R.id.widget_month_holiday_iv24);
        idsMap.put(24, R.id.widget_month_holiday_iv25);
        idsMap.put(25, R.id.widget_month_holiday_iv26);
        idsMap.put(26, R.id.widget_month_holiday_iv27);
        idsMap.put(27, R.id.widget_month_holiday_iv28);
        idsMap.put(28, R.id.widget_month_holiday_iv29);
        idsMap.put(29, R.id.widget_month_holiday_iv30);
        idsMap.put(30, R.id.widget_month_holiday_iv31);
        idsMap.put(31, R.id.widget_month_holiday_iv32);
        idsMap.put(32, R.id.widget_month_holiday_iv33);
        idsMap.put(33, R.id.widget_month_holiday_iv34);
        idsMap.put(34, R.id.widget_month_holiday_iv35);
        idsMap.put(35, R.id.widget_month_holiday_iv36);
        idsMap.put(36, R.id.widget_month_holiday_iv37);
        idsMap.put(37, R.id.widget_month_holiday_iv38);
        idsMap.put(38, R.id.widget_month_holiday_iv39);
        idsMap.put(39, R.id.widget_month_holiday_iv40);
        idsMap.put(40, R.id.widget_month_holiday_iv41);
        // Key 41 maps to suffix 42, matching the last entry of the other four tables.
        idsMap.put(41, R.id.widget_month_holiday_iv42);
        return idsMap;
    }

    /**
     * Maps a cell index to the widget_month_alarm_iv view ids, the frame drawn behind each day.
     * Key n gives suffix n + 1, so key 0 gives widget_month_alarm_iv1.
     */
    public static Map<Integer, Integer> getShadowIdsMap() {
        // The keys match getDateItemParentIdsMap, so cell 10 selects widget_month_alarm_iv11 here
        // and widget_month_date_rl11 there.
        Map<Integer, Integer> idsMap = new HashMap<>();
        idsMap.put(0, R.id.widget_month_alarm_iv1);
        idsMap.put(1, R.id.widget_month_alarm_iv2);
        idsMap.put(2, R.id.widget_month_alarm_iv3);
        idsMap.put(3, R.id.widget_month_alarm_iv4);
        idsMap.put(4, R.id.widget_month_alarm_iv5);
        idsMap.put(5, R.id.widget_month_alarm_iv6);
        idsMap.put(6, R.id.widget_month_alarm_iv7);
        idsMap.put(7, R.id.widget_month_alarm_iv8);
        idsMap.put(8, R.id.widget_month_alarm_iv9);
        idsMap.put(9, R.id.widget_month_alarm_iv10);
        idsMap.put(10, R.id.widget_month_alarm_iv11);
        idsMap.put(11, R.id.widget_month_alarm_iv12);
        idsMap.put(12, R.id.widget_month_alarm_iv13);
        idsMap.put(13, R.id.widget_month_alarm_iv14);
        idsMap.put(14, R.id.widget_month_alarm_iv15);
        idsMap.put(15, R.id.widget_month_alarm_iv16);
        idsMap.put(16, R.id.widget_month_alarm_iv17);
        idsMap.put(17, R.id.widget_month_alarm_iv18);
        idsMap.put(18, R.id.widget_month_alarm_iv19);
        idsMap.put(19, R.id.widget_month_alarm_iv20);
        idsMap.put(20, R.id.widget_month_alarm_iv21);
        idsMap.put(21, R.id.widget_month_alarm_iv22);
        idsMap.put(22, R.id.widget_month_alarm_iv23);
        idsMap.put(23, R.id.widget_month_alarm_iv24);
        idsMap.put(24, R.id.widget_month_alarm_iv25);
        idsMap.put(25, R.id.widget_month_alarm_iv26);
        idsMap.put(26, R.id.widget_month_alarm_iv27);
        idsMap.put(27, R.id.widget_month_alarm_iv28);
        idsMap.put(28, R.id.widget_month_alarm_iv29);
        idsMap.put(29, R.id.widget_month_alarm_iv30);
        idsMap.put(30, R.id.widget_month_alarm_iv31);
        idsMap.put(31, R.id.widget_month_alarm_iv32);
        idsMap.put(32, R.id.widget_month_alarm_iv33);
        idsMap.put(33, R.id.widget_month_alarm_iv34);
        idsMap.put(34, R.id.widget_month_alarm_iv35);
        idsMap.put(35, R.id.widget_month_alarm_iv36);
        idsMap.put(36, R.id.widget_month_alarm_iv37);
        idsMap.put(37, R.id.widget_month_alarm_iv38);
        idsMap.put(38, R.id.widget_month_alarm_iv39);
        idsMap.put(39, R.id.widget_month_alarm_iv40);
        idsMap.put(40, R.id.widget_month_alarm_iv41);
        // The last entry keeps this table the same 42 keys long as its siblings.
        idsMap.put(41, R.id.widget_month_alarm_iv42);
        return idsMap;
    }

    /**
     * Builds the cell-to-gregorian-text table: key 0 gives widget_month_gregorian_tv1 and key 41
     * gives widget_month_gregorian_tv42. It is a new map per call with no shared state, and a key
     * outside 0 to 41 returns null.
     */
    public static Map<Integer, Integer> getGregorianIdsMap() {
        Map<Integer, Integer> idsMap = new HashMap<>();
        idsMap.put(0, R.id.widget_month_gregorian_tv1);
        idsMap.put(1, R.id.widget_month_gregorian_tv2);
        idsMap.put(2, R.id.widget_month_gregorian_tv3);
        idsMap.put(3, R.id.widget_month_gregorian_tv4);
        idsMap.put(4, R.id.widget_month_gregorian_tv5);
        idsMap.put(5, R.id.widget_month_gregorian_tv6);
        idsMap.put(6, R.id.widget_month_gregorian_tv7);
        idsMap.put(7, R.id.widget_month_gregorian_tv8);
        idsMap.put(8, R.id.widget_month_gregorian_tv9);
        idsMap.put(9, R.id.widget_month_gregorian_tv10);
        idsMap.put(10, R.id.widget_month_gregorian_tv11);
        idsMap.put(11, R.id.widget_month_gregorian_tv12);
        idsMap.put(12, R.id.widget_month_gregorian_tv13);
        idsMap.put(13, R.id.widget_month_gregorian_tv14);
        idsMap.put(14, R.id.widget_month_gregorian_tv15);
        idsMap.put(15, R.id.widget_month_gregorian_tv16);
        idsMap.put(16, R.id.widget_month_gregorian_tv17);
        idsMap.put(17, R.id.widget_month_gregorian_tv18);
        idsMap.put(18, R.id.widget_month_gregorian_tv19);
        idsMap.put(19, R.id.widget_month_gregorian_tv20);
        idsMap.put(20, R.id.widget_month_gregorian_tv21);
        idsMap.put(21, R.id.widget_month_gregorian_tv22);
        idsMap.put(22, R.id.widget_month_gregorian_tv23);
        idsMap.put(23, R.id.widget_month_gregorian_tv24);
        idsMap.put(24, R.id.widget_month_gregorian_tv25);
        idsMap.put(25, R.id.widget_month_gregorian_tv26);
        idsMap.put(26, R.id.widget_month_gregorian_tv27);
        idsMap.put(27, R.id.widget_month_gregorian_tv28);
        idsMap.put(28, R.id.widget_month_gregorian_tv29);
        idsMap.put(29, R.id.widget_month_gregorian_tv30);
        idsMap.put(30, R.id.widget_month_gregorian_tv31);
        idsMap.put(31, R.id.widget_month_gregorian_tv32);
        idsMap.put(32, R.id.widget_month_gregorian_tv33);
        idsMap.put(33, R.id.widget_month_gregorian_tv34);
        idsMap.put(34, R.id.widget_month_gregorian_tv35);
        idsMap.put(35, R.id.widget_month_gregorian_tv36);
        idsMap.put(36, R.id.widget_month_gregorian_tv37);
        idsMap.put(37, R.id.widget_month_gregorian_tv38);
        idsMap.put(38, R.id.widget_month_gregorian_tv39);
        idsMap.put(39, R.id.widget_month_gregorian_tv40);
        idsMap.put(40, R.id.widget_month_gregorian_tv41);
        // The final key, 41, lines up with the last cell of every other table here.
        idsMap.put(41, R.id.widget_month_gregorian_tv42);
        return idsMap;
    }

    /**
     * Builds the cell-to-lunar-text table on the same scheme: key n gives widget_month_lunar_tv(n
     * + 1), so key 5 gives widget_month_lunar_tv6. Each call allocates a new map, and keys outside
     * 0 to 41 return null.
     */
    public static Map<Integer, Integer> getLunarIdsMap() {
        Map<Integer, Integer> idsMap = new HashMap<>();
        idsMap.put(0, R.id.widget_month_lunar_tv1);
        idsMap.put(1, R.id.widget_month_lunar_tv2);
        idsMap.put(2, R.id.widget_month_lunar_tv3);
        idsMap.put(3, R.id.widget_month_lunar_tv4);
        idsMap.put(4, R.id.widget_month_lunar_tv5);
        idsMap.put(5, R.id.widget_month_lunar_tv6);
        idsMap.put(6, R.id.widget_month_lunar_tv7);
        idsMap.put(7, R.id.widget_month_lunar_tv8);
        idsMap.put(8, R.id.widget_month_lunar_tv9);
        idsMap.put(9, R.id.widget_month_lunar_tv10);
        idsMap.put(10, R.id.widget_month_lunar_tv11);
        idsMap.put(11, R.id.widget_month_lunar_tv12);
        idsMap.put(12, R.id.widget_month_lunar_tv13);
        idsMap.put(13, R.id.widget_month_lunar_tv14);
        idsMap.put(14, R.id.widget_month_lunar_tv15);
        idsMap.put(15, R.id.widget_month_lunar_tv16);
        idsMap.put(16, R.id.widget_month_lunar_tv17);
        idsMap.put(17, R.id.widget_month_lunar_tv18);
        idsMap.put(18, R.id.widget_month_lunar_tv19);
        idsMap.put(19, R.id.widget_month_lunar_tv20);
        idsMap.put(20, R.id.widget_month_lunar_tv21);
        idsMap.put(21, R.id.widget_month_lunar_tv22);
        idsMap.put(22, R.id.widget_month_lunar_tv23);
        idsMap.put(23, R.id.widget_month_lunar_tv24);
        idsMap.put(24, R.id.widget_month_lunar_tv25);
        idsMap.put(25, R.id.widget_month_lunar_tv26);
        idsMap.put(26, R.id.widget_month_lunar_tv27);
        idsMap.put(27, R.id.widget_month_lunar_tv28);
        idsMap.put(28, R.id.widget_month_lunar_tv29);
        idsMap.put(29, R.id.widget_month_lunar_tv30);
        idsMap.put(30, R.id.widget_month_lunar_tv31);
        idsMap.put(31, R.id.widget_month_lunar_tv32);
        idsMap.put(32, R.id.widget_month_lunar_tv33);
        idsMap.put(33, R.id.widget_month_lunar_tv34);
        idsMap.put(34, R.id.widget_month_lunar_tv35);
        idsMap.put(35, R.id.widget_month_lunar_tv36);
        idsMap.put(36, R.id.widget_month_lunar_tv37);
        idsMap.put(37, R.id.widget_month_lunar_tv38);
        idsMap.put(38, R.id.widget_month_lunar_tv39);
        idsMap.put(39, R.id.widget_month_lunar_tv40);
        idsMap.put(40, R.id.widget_month_lunar_tv41);
        // Key 41 is the last cell, so this table stays aligned index for index with
        // getGregorianIdsMap.
        idsMap.put(41, R.id.widget_month_lunar_tv42);
        return idsMap;
    }
}
