/*
 * Holds what one cell of the month grid needs: the date parts, the lunar label and its colour, the
 * rest/work marker, flags for selection, today, in-month, weekend and Saturday, and the cell's
 * time in milliseconds. MonthWidgetUtil.renderWidgetDateView reads these values to draw the cell.
 */
package com.zalnotor.calendar.widget;

public class WidgetDayEntity {
    public int day;
    public int month;
    public int year;
    public String lunarText;
    /**
     * renderWidgetDateView recognises "休" and "班"; null or empty shows no badge.
     */
    public String restOrWorkText;
    /**
     * A cell that is selected but not today makes the widget show its today button.
     */
    public boolean isSelect;
    public boolean isToday;
    /**
     * Cells with this false are hidden, and entry 35 with this false hides the sixth grid row.
     */
    public boolean isSelectMonth;
    public boolean isWeekend;
    /**
     * Only consulted for weekend cells, where together with the sat-as-normal setting it restores
     * the ordinary text colour.
     */
    public boolean isSaturday;
    /**
     * A colour int applied directly to the lunar label.
     */
    public int schemeColor;
    /**
     * Sent as EXTRA_TIMEINMILLS when the cell is tapped, so MainActivity opens on this day.
     */
    public long timeMills;
    public String date;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getLunarText() {
        return lunarText;
    }

    public void setLunarText(String lunarText) {
        this.lunarText = lunarText;
    }

    public String getRestOrWorkText() {
        return restOrWorkText;
    }

    public void setRestOrWorkText(String restOrWorkText) {
        this.restOrWorkText = restOrWorkText;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public boolean isSelectMonth() {
        return isSelectMonth;
    }

    public void setSelectMonth(boolean selectMonth) {
        isSelectMonth = selectMonth;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isWeekend() {
        return isWeekend;
    }

    public void setWeekend(boolean weekend) {
        isWeekend = weekend;
    }

    public boolean isSaturday() {
        return isSaturday;
    }

    public void setSaturday(boolean saturday) {
        isSaturday = saturday;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public long getTimeMills() {
        return timeMills;
    }

    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }

    @Override
    public String toString() {
        // Lists most fields, but isToday and isSaturday are not included.
        return "WidgetDayEntity{" +
                "day=" + day +
                ", month=" + month +
                ", year=" + year +
                ", lunarText='" + lunarText + '\'' +
                ", restOrWorkText='" + restOrWorkText + '\'' +
                ", isSelect=" + isSelect +
                ", isSelectMonth=" + isSelectMonth +
                ", isWeekend=" + isWeekend +
                ", schemeColor=" + schemeColor +
                ", timeMills=" + timeMills +
                ", date='" + date + '\'' +
                '}';
    }
}
