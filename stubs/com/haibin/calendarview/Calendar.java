// Stand-in for com.haibin.calendarview (CalendarView library): one day of the calendar, with its
// lunar text, festivals and scheme marks.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class Calendar {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth = true;
    private boolean currentDay;
    private String lunar = "";
    private String solarTerm = "";
    private String gregorianFestival = "";
    private String traditionFestival = "";
    private String fujiuFestival = "";
    private String religiousFestival = "";
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }

    /** False for the leading and trailing days of another month on a month page. */
    public boolean isCurrentMonth() { return currentMonth; }
    void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    /** Text under the day number: a festival, a solar term, a fu/jiu name or the lunar day. */
    public String getLunar() { return lunar; }
    void setLunar(String lunar) { this.lunar = lunar; }
    public String getSolarTerm() { return solarTerm; }
    void setSolarTerm(String solarTerm) { this.solarTerm = solarTerm; }
    public String getGregorianFestival() { return gregorianFestival; }
    void setGregorianFestival(String gregorianFestival) { this.gregorianFestival = gregorianFestival; }
    public String getTraditionFestival() { return traditionFestival; }
    void setTraditionFestival(String traditionFestival) { this.traditionFestival = traditionFestival; }
    public String getFujiuFestival() { return fujiuFestival; }
    void setFujiuFestival(String fujiuFestival) { this.fujiuFestival = fujiuFestival; }

    /** The day's Buddhist and Taoist festivals whose display is switched on, separated by two spaces. */
    public String getReligiousFestival() { return religiousFestival; }
    void setReligiousFestival(String religiousFestival) { this.religiousFestival = religiousFestival; }

    public boolean isWeekend() {
        int week = CalendarUtil.dayOfWeek(year, month, day);
        return week == 0 || week == 6;
    }

    public boolean isSaturday() {
        return CalendarUtil.dayOfWeek(year, month, day) == 6;
    }

    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public List<Scheme> getSchemes() { return schemes; }

    public void addScheme(Scheme scheme) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(scheme);
    }

    public boolean hasScheme() {
        return !TextUtils.isEmpty(scheme) || (schemes != null && !schemes.isEmpty());
    }

    /** Takes the marks of the map entry for this day, or drops them when there is none. */
    void copySchemeFrom(Calendar source) {
        scheme = source == null ? null : source.scheme;
        schemeColor = source == null ? 0 : source.schemeColor;
        schemes = source == null ? null : source.schemes;
    }

    /** Days from other to this: positive when this day is later. */
    public int differ(Calendar other) {
        return (int) (CalendarUtil.toEpochDay(year, month, day)
                - CalendarUtil.toEpochDay(other.year, other.month, other.day));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** The scheme map key: yyyyMMdd, e.g. 20250105. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /** One extra mark of a day; the callers keep a type, an int value and a text in it. */
    public static final class Scheme {
        /**
         * The library's Scheme also holds an other text and an attached object and has setters;
         * this one keeps only these three fields, fixed at construction.
         */
        private final int type;
        private final int shcemeColor;
        private final String scheme;

        public Scheme(int type, int shcemeColor, String scheme) {
            this.type = type;
            this.shcemeColor = shcemeColor;
            this.scheme = scheme;
        }

        public int getType() { return type; }
        public int getShcemeColor() { return shcemeColor; }
        public String getScheme() { return scheme; }
    }
}
