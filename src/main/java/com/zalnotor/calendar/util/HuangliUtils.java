/*
 * Formats the period entries of a Lunar day and tests whether a date falls on today.
 */
package com.zalnotor.calendar.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class HuangliUtils {

    public static ArrayList<String> getShichenGanZhiJixiong(Lunar lunar) {
        ArrayList<String> list = new ArrayList<>();
        List<LunarTime> times = lunar.getTimes();
        // Caps the list at 12 entries even if getTimes returns more, and fewer times give a
        // shorter list.
        for (int i = 0; i < 12 && i < times.size(); i++) {
            LunarTime lunarTime = times.get(i);
            // Each entry has three newline-separated lines: gan, zhi, then getTianShenLuck.
            String item = lunarTime.getGan() + "\n" + lunarTime.getZhi() + "\n" + lunarTime.getTianShenLuck();
            list.add(item);
        }
        return list;
    }

    public static boolean isNow(Date date) {
        // 获取当前时间
        Date now = new Date();

        // 设置日期格式
        DateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

        // 格式化时间
        String nowDate = fmt.format(now);
        // Both dates use one yyyyMMdd format in the default time zone, so any two moments on the
        // same calendar day compare equal.
        String targetDate = fmt.format(date);

        // 比较日期
        return targetDate.equals(nowDate);
    }
}
