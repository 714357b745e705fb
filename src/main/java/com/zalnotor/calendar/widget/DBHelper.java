/*
 * Builds the display data for one calendar day, plus the short lunar-date label the widgets show.
 * getEntity fills a WidgetDayEntity from a Gregorian Calendar in a fixed order: numeric fields and
 * a key made of the year followed by MMdd, then flags compared against the selected day and the
 * current day, then a rest or work mark looked up by that key in the paid-leave list, and last the
 * lunar text and a colour taken from a haibin LunarCalendar pass. getMonthDayString supplies the
 * padded part of the key, and getLunarText is a separate nlf lookup that returns an empty string
 * on failure.
 */
package com.zalnotor.calendar.widget;

import android.content.Context;
import android.text.TextUtils;

import com.haibin.calendarview.LunarCalendar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.PaidLeaveInfo;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 获取农历和日期
 */
public abstract class DBHelper {

    /**
     * Only the year, month and day fields are compared, so the time of day in selectedCalendar has
     * no effect; paidLeaveInfoList is iterated directly and must not be null.
     */
    public static WidgetDayEntity getEntity(Context context,
                                            Calendar calendar,
                                            Calendar selectedCalendar,
                                            List<PaidLeaveInfo> paidLeaveInfoList) {
        WidgetDayEntity calendarDayEntity = new WidgetDayEntity();
        // Calendar.MONTH is zero-based, hence the +1; month 3, day 7 gives the key suffix "0307".
        String date = getMonthDayString(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        calendarDayEntity.setDate(calendar.get(Calendar.YEAR) + date);
        calendarDayEntity.setYear(calendar.get(Calendar.YEAR));
        calendarDayEntity.setMonth(calendar.get(Calendar.MONTH) + 1);
        calendarDayEntity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        calendarDayEntity.setWeekend(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        calendarDayEntity.setSaturday(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY);
        calendarDayEntity.setTimeMills(calendar.getTimeInMillis());
        // True for every day in the selected day's month, whatever the day number.
        if (calendarDayEntity.getYear() == selectedCalendar.get(Calendar.YEAR) &&
                calendarDayEntity.getMonth() == selectedCalendar.get(Calendar.MONTH) + 1) {
            calendarDayEntity.setSelectMonth(true);
        } else {
            calendarDayEntity.setSelectMonth(false);
        }
        Calendar today = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == selectedCalendar.get(Calendar.DAY_OF_MONTH)) {
            calendarDayEntity.setSelect(true);
        } else {
            calendarDayEntity.setSelect(false);
        }
        // Today takes precedence: when the selected day is also today, select is cleared so only
        // the today flag stays set.
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
            calendarDayEntity.setToday(true);
            calendarDayEntity.setSelect(false);
        } else {
            calendarDayEntity.setToday(false);
        }

        // Dashes are stripped so that a leave date such as YYYY-03-07 becomes YYYY0307, the form
        // of getDate(). The text is reset on each pass and the loop stops at the first match, so a
        // matching entry whose status is neither 1 nor 2 leaves it empty.
        for (PaidLeaveInfo paidLeaveInfo : paidLeaveInfoList) {
            String leaveDate = paidLeaveInfo.getDate().replace("-", "");
            calendarDayEntity.setRestOrWorkText("");
            if (!calendarDayEntity.getDate().equals(leaveDate)) {
                continue;
            }
            if (paidLeaveInfo.getStatus() == 1) {
                calendarDayEntity.setRestOrWorkText("休");
            } else if (paidLeaveInfo.getStatus() == 2) {
                calendarDayEntity.setRestOrWorkText("班");
            }
            break;
        }
        com.haibin.calendarview.Calendar lunarCalendar = new com.haibin.calendarview.Calendar();
        lunarCalendar.setYear(calendar.get(Calendar.YEAR));
        lunarCalendar.setMonth(calendar.get(Calendar.MONTH) + 1);
        lunarCalendar.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // refresh runs with the context before setupLunarCalendar, and the lunar text and festival
        // fields tested below are read from lunarCalendar after that call.
        LunarCalendar.refresh(context);
        LunarCalendar.setupLunarCalendar(lunarCalendar);
        calendarDayEntity.setLunarText(lunarCalendar.getLunar());
        // The first matching case wins, in this order: today, traditional festival, solar term or
        // fujiu, Gregorian festival, then the default; a day with both a traditional and a
        // Gregorian festival gets the traditional colour.
        if (calendarDayEntity.isToday()) {
            //今天
            calendarDayEntity.setSchemeColor(context.getResources().getColor(R.color.white));
        } else if (!TextUtils.isEmpty(lunarCalendar.getTraditionFestival())) {
            //传统节日
            calendarDayEntity.setSchemeColor(context.getResources().getColor(R.color.color_yi));
        } else if (!TextUtils.isEmpty(lunarCalendar.getSolarTerm()) ||
                !TextUtils.isEmpty(lunarCalendar.getFujiuFestival())) {
            //节气和伏九
            calendarDayEntity.setSchemeColor(context.getResources().getColor(R.color.scheme_rest));
        } else if (!TextUtils.isEmpty(lunarCalendar.getGregorianFestival())) {
            //西洋节日
            calendarDayEntity.setSchemeColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            //其他日期
            calendarDayEntity.setSchemeColor(context.getResources().getColor(R.color.color_tab_selected));
        }
        return calendarDayEntity;
    }

    /**
     * Pads month and day to two digits each and joins them, e.g. (3, 7) gives "0307" and (11, 25)
     * gives "1125".
     */
    public static String getMonthDayString(int month, int day) {
        String date = "";
        if (month < 10) {
            date = "0" + month;
        } else {
            date = String.valueOf(month);
        }
        if (day < 10) {
            date += ("0" + day);
        } else {
            date += day;
        }
        return date;
    }

    /**
     * Converts the Gregorian day through nlf Solar to Lunar and builds the lunar month name, then
     * 月, then the lunar day name, passed through LanguageConvertUtil.changeText2; any exception is
     * printed and the empty string is returned.
     */
    public static String getLunarText(Context context, Calendar calendar) {
        String content = "";
        try {
            Lunar lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
            content = lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
            content = LanguageConvertUtil.changeText2(context, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
}
