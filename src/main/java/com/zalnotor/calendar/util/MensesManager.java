/*
 * Precomputes day-by-day markings for a repeating menstrual cycle, keyed by each day's Calendar
 * string. The constructor captures today and the start date as library Calendar objects, then
 * calls initData, which runs addSchemeData from the start date through the end of 2050.
 * addSchemeData walks one day at a time and labels each day by its index in the cycle. Period
 * labels switch to the predict variants from the first cycle start after today, found by
 * getPredictStartCal. The static helpers convert to java.util.Calendar for day arithmetic.
 */
package com.zalnotor.calendar.util;

import com.haibin.calendarview.Calendar;
import com.zalnotor.calendar.db.Const;

import java.util.HashMap;
import java.util.Map;

public final class MensesManager {
    public final int mDelay;
    public final int mCycle;
    public final long mStartMills;
    /**
     * addSchemeData indexes it as: 0 recorded period, 1 predicted period, 2 safe and ovulation, 3
     * pregnant_period. It needs at least four entries.
     */
    public final int[] mColors;
    /**
     * Taken once in the constructor, so prediction and isEditable stay tied to that day even if
     * the object outlives it.
     */
    public final Calendar nowCal;
    public final Calendar startCal;
    /**
     * Keys are Calendar.toString() of each marked day and values are the marked Calendar; initData
     * replaces the whole map.
     */
    public Map<String, Calendar> dataMap = new HashMap<>();

    /**
     * 经期管理器，用于存放及管理经期数据
     *
     * @param delay      经期长度
     * @param cycle      经期周期长度
     * @param startMills 经期初始时间，为时间戳
     * @param colors     经期绘制颜色
     */
    public MensesManager(int delay, int cycle, long startMills, int[] colors) {
        mDelay = delay;
        mCycle = cycle;
        mStartMills = startMills;
        mColors = colors;
        nowCal = MensesUtil.createHaiBinCalendar(java.util.Calendar.getInstance());
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(startMills);
        startCal = MensesUtil.createHaiBinCalendar(calendar);
        // initData reads nowCal and startCal, so it must run after both are assigned.
        initData();
    }

    public final void initData() {
        dataMap = addSchemeData(mDelay, mCycle, mStartMills, mColors);
    }

    public Map<String, Calendar> getDataMap() {
        if (dataMap == null) dataMap = new HashMap<>();
        // Rebuilds from the stored parameters when a caller has cleared the public field or set it
        // to null.
        if (dataMap.isEmpty()) initData();
        return dataMap;
    }

    public boolean isEditable(Calendar calendar) {
        // Today and earlier days are editable and later ones are not; a negative differ is treated
        // as earlier than nowCal.
        return calendar.equals(nowCal) || calendar.differ(nowCal) < 0;
    }

    /**
     * 获取标记数据
     *
     * @param delay      经期长度
     * @param cycle      经期周期
     * @param startMills 开始时间，时间戳
     * @param colors     绘制颜色
     * @return 标记数据
     */
    public Map<String, Calendar> addSchemeData(int delay, int cycle, long startMills, int[] colors) {
        Map<String, Calendar> map = new HashMap<>();
        Calendar predictStartCal = getPredictStartCal(cycle, nowCal, startCal);
        // current is replaced by a new Calendar each day, so startCal itself is never modified.
        Calendar current = startCal;

        /*取2050年年底距离开始日期的天数，用于循环*/
        Calendar endCal = new Calendar();
        endCal.setYear(2050);
        endCal.setMonth(12);
        endCal.setDay(31);
        // Days from startCal to 2050-12-31, because the local differ returns its first argument
        // minus its second.
        int differ = differ(endCal, startCal);
        /*循环生成每个周期的标记点，cycleCount为周期循环次数（多算一次以覆盖余下天数），j为一个周期内的循环次数*/
        int cycleCount = (differ + 1) / cycle + 1;
        // cycleCount = (differ + 1) / cycle + 1. For example, differ 55 and cycle 28 give 56 / 28
        // + 1 = 3 cycles, or 84 days, which reaches past the end date.
        for (int i = 0; i < cycleCount; i++) {
            for (int j = 0; j < cycle; j++) {
                // With cycle 28 and delay 5: j 0 to 4 are period days, 5 to 8 are safe, 9 to 18
                // are pregnant_period (j > 8), and 19 to 27 are safe (j > 18).
                if (j < delay) {// 经期
                    int year = current.getYear();
                    int month = current.getMonth();
                    int day = current.getDay();
                    // With delay 1 the only period day is j 0, which is labelled start and never
                    // end.
                    if (j == 0) {//首次
                        // Days on or after predictStartCal take the predict_ scheme and colors[1],
                        // and earlier days take menses_ and colors[0].
                        String scheme = isPredict(current, predictStartCal) ? "predict_period_start" : "menses_period_start";
                        map.put(getSchemeCalendar(year, month, day, isPredict(current, predictStartCal) ? colors[1] : colors[0], scheme, j).toString(), getSchemeCalendar(year, month, day, isPredict(current, predictStartCal) ? colors[1] : colors[0], scheme, j));
                    } else if (j == delay - 1) {//经期最后
                        String scheme = isPredict(current, predictStartCal) ? "predict_period_end" : "menses_period_end";
                        map.put(getSchemeCalendar(year, month, day, isPredict(current, predictStartCal) ? colors[1] : colors[0], scheme, j).toString(), getSchemeCalendar(year, month, day, isPredict(current, predictStartCal) ? colors[1] : colors[0], scheme, j));
                    } else {
                        String scheme = isPredict(current, predictStartCal) ? "predict_period_middle" : "menses_period_middle";
                        map.put(getSchemeCalendar(year, month, day, isPredict(current, predictStartCal) ? colors[1] : colors[0], scheme, j).toString(), getSchemeCalendar(year, month, day, isPredict(current, predictStartCal) ? colors[1] : colors[0], scheme, j));
                    }
                } else if (j > cycle - 10) {
                    int year = current.getYear();
                    int month = current.getMonth();
                    int day = current.getDay();
                    map.put(getSchemeCalendar(year, month, day, colors[2], "safe_period", j).toString(), getSchemeCalendar(year, month, day, colors[2], "safe_period", j));
                } else if (j > cycle - 20) {
                    int year = current.getYear();
                    int month = current.getMonth();
                    int day = current.getDay();
                    map.put(getSchemeCalendar(year, month, day, colors[3], "pregnant_period", j).toString(), getSchemeCalendar(year, month, day, colors[3], "pregnant_period", j));
                } else {
                    int year = current.getYear();
                    int month = current.getMonth();
                    int day = current.getDay();
                    map.put(getSchemeCalendar(year, month, day, colors[2], "safe_period", j).toString(), getSchemeCalendar(year, month, day, colors[2], "safe_period", j));
                }
                // Cycle 28 gives index 14, inside the pregnant_period range; cycles of 14 days or
                // less get no ovulation mark.
                int ovulationDay = cycle - 14;
                if (ovulationDay > 0 && j == ovulationDay) {
                    int year = current.getYear();
                    int month = current.getMonth();
                    int day = current.getDay();
                    // Looks the day up with the same toString key form used when it was put above,
                    // then adds an ovulation_period scheme on top of its existing label.
                    if (map.containsKey(getSchemeCalendar(year, month, day, 0, "", j).toString())) {
                        Calendar calendar = map.get(getSchemeCalendar(year, month, day, 0, "", j).toString());
                        if (calendar != null) {
                            calendar.addScheme(new Calendar.Scheme(0, colors[2], "ovulation_period"));
                        }
                        map.put(getSchemeCalendar(year, month, day, 0, "", j).toString(), calendar);
                    }
                }
                // Advances one day per inner step, so the loop covers cycleCount × cycle days in total.
                current = getNextCalendar(current);
            }
        }
        return map;
    }

    /**
     * 判断是否为预测周期
     *
     * @param c              需判断时间
     * @param predictStartCal 起始时间
     * @return 是否
     */
    public static boolean isPredict(Calendar c, Calendar predictStartCal) {
        // True from predictStartCal onward, so days before it count as recorded history.
        return c.equals(predictStartCal) || c.differ(predictStartCal) > 0;
    }


    /**
     * 获取标记日期
     *
     * @param year      年
     * @param month     月
     * @param day       日
     * @param color     颜色
     * @param text      标签内容
     * @param currIndex 当前周期内的位置
     * @return 标记日期
     */
    public static Calendar getSchemeCalendar(int year, int month, int day, int color, String text, int currIndex) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        // Carries currIndex in an extra scheme of type Const.SCHEME_TYPE_INDEX labelled
        // schemeIndex.
        calendar.addScheme(new Calendar.Scheme(Const.SCHEME_TYPE_INDEX, currIndex, "schemeIndex"));
        return calendar;
    }

    /**
     * 获取下一预测日
     *
     * @param cycle   周期长度
     * @param nowCal 当前日期
     * @param startCal 开始日期
     * @return 时间
     */
    public static Calendar getPredictStartCal(int cycle, Calendar nowCal, Calendar startCal) {
        Calendar predictStartCal;
        // A start date strictly after today is itself the next predicted start; otherwise whole
        // cycles are added until the date passes today.
        if (!startCal.equals(nowCal) && startCal.differ(nowCal) > 0) {
            predictStartCal = startCal;
        } else {
            predictStartCal = new Calendar();
            predictStartCal.setYear(startCal.getYear());
            predictStartCal.setMonth(startCal.getMonth());
            predictStartCal.setDay(startCal.getDay());
            // Example: with start 1 Jan, today 30 Jan and cycle 28, 29 Jan is not after today, so
            // the loop adds another cycle and returns 26 Feb.
            do {
                predictStartCal = getNextCycleCalendar(predictStartCal, cycle);
            } while (predictStartCal.differ(nowCal) <= 0);
        }
        return predictStartCal;
    }

    /**
     * 获取下一经期周期日期
     *
     * @param cal   日期
     * @param cycle 周期长度
     * @return 下一经期周期日期
     */
    public static Calendar getNextCycleCalendar(Calendar cal, int cycle) {
        java.util.Calendar current = java.util.Calendar.getInstance();
        // Month is 1-based in the library Calendar and 0-based in java.util.Calendar.
        current.set(cal.getYear(), cal.getMonth() - 1, cal.getDay());
        // add rolls over months and years, so 20 Dec plus 28 days gives 17 Jan of the next year.
        current.add(java.util.Calendar.DATE, cycle);

        final Calendar calendar = new Calendar();
        calendar.setYear(current.get(java.util.Calendar.YEAR));
        calendar.setMonth(current.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(current.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * 获取下一天
     *
     * @param cal 日期
     * @return 下一天
     */
    public static Calendar getNextCalendar(Calendar cal) {
        java.util.Calendar current = java.util.Calendar.getInstance();
        current.set(cal.getYear(), cal.getMonth() - 1, cal.getDay());
        // 31 Dec plus one day becomes 1 Jan of the following year.
        current.add(java.util.Calendar.DATE, 1);

        final Calendar calendar = new Calendar();
        calendar.setYear(current.get(java.util.Calendar.YEAR));
        calendar.setMonth(current.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(current.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * 计算两个日期之间的间隔天数
     *
     * @param start 开始日期
     * @param end   截止日期
     * @return 天数
     */
    public static int differ(Calendar start, Calendar end) {
        if (start == null) {
            // Null arguments give the int extremes instead of throwing.
            return Integer.MIN_VALUE;
        }
        if (end == null) {
            return Integer.MAX_VALUE;
        }
        java.util.Calendar current = java.util.Calendar.getInstance();
        current.set(start.getYear(), start.getMonth() - 1, start.getDay());
        long startTime = current.getTimeInMillis();
        current.set(end.getYear(), end.getMonth() - 1, end.getDay());
        // Both dates are set on one instance, so they share a time of day and the quotient is
        // whole days. For example, 2050-12-31 minus 2050-12-01 gives 30.
        long endTime = current.getTimeInMillis();
        return (int) ((startTime - endTime) / (1000L * 60 * 60 * 24));
    }
}
