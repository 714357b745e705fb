// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Date picker with year, month and day wheels (framework NumberPicker) in the layout's
 * "timepicker" LinearLayout. In lunar mode the wheels show lunar year, month (leap months
 * included) and day; the selection is always kept, and handed out, as a solar date. Hour, minute
 * and second wheels are not made: the time of day of the set date is kept.
 */
public class TimePickerView extends BasePickerView {
    private final Calendar date = Calendar.getInstance();
    private final int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private final Lunar startLunar, endLunar;
    private final NumberPicker yearWheel, monthWheel, dayWheel;
    private boolean lunar;
    private boolean simplified = true;
    /** Lunar month numbers of the shown lunar year in order, a leap month negative. */
    private int[] lunarMonths = new int[0];

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        if (options.date != null) {
            date.setTimeInMillis(options.date.getTimeInMillis());
        }
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        startMonth = start != null ? start.get(Calendar.MONTH) + 1 : 1;
        startDay = start != null ? start.get(Calendar.DAY_OF_MONTH) : 1;
        endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        endMonth = end != null ? end.get(Calendar.MONTH) + 1 : 12;
        endDay = end != null ? end.get(Calendar.DAY_OF_MONTH) : 31;
        startLunar = Solar.fromYmd(startYear, startMonth, startDay).getLunar();
        endLunar = Solar.fromYmd(endYear, endMonth, endDay).getLunar();

        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        NumberPicker[] wheels = {yearWheel, monthWheel, dayWheel};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        }
        clampToRange();
        fillWheels();
        callCustomLayout();
    }

    /** Hands the selected date (solar, also in lunar mode) to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // Here v is always the inflated layout; the library passes the view of its own
            // recorded click.
            options.timeSelectListener.onTimeSelect(date.getTime(), layout);
        }
    }

    /** Moves the wheels to the given date (kept inside the range). */
    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        clampToRange();
        fillWheels();
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    /** Switches between solar and lunar wheels, keeping the date; simplified picks the characters of lunar names. */
    public void setLunarCalendar(boolean lunar, boolean simplified) {
        this.lunar = lunar;
        this.simplified = simplified;
        fillWheels();
    }

    private void onWheelChanged() {
        int year = yearWheel.getValue();
        int day = dayWheel.getValue();
        if (!lunar) {
            Calendar c = (Calendar) date.clone();
            c.set(year, monthWheel.getValue() - 1, 1);
            day = Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            date.set(year, monthWheel.getValue() - 1, day);
        } else {
            // lunarMonths still belongs to the year shown before this change.
            int month = lunarMonths[monthWheel.getValue()];
            if (month < 0 && LunarYear.fromYear(year).getLeapMonth() != -month) {
                month = -month;
            }
            day = Math.min(day, LunarMonth.fromYm(year, month).getDayCount());
            Solar solar = Lunar.fromYmd(year, month, day).getSolar();
            date.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        }
        clampToRange();
        fillWheels();
    }

    private void clampToRange() {
        int key = date.get(Calendar.YEAR) * 10000 + (date.get(Calendar.MONTH) + 1) * 100 + date.get(Calendar.DAY_OF_MONTH);
        if (key < startYear * 10000 + startMonth * 100 + startDay) {
            date.set(startYear, startMonth - 1, startDay);
        } else if (key > endYear * 10000 + endMonth * 100 + endDay) {
            date.set(endYear, endMonth - 1, endDay);
        }
    }

    private void fillWheels() {
        boolean cyclic = options.cyclic;
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        if (!lunar) {
            setWheel(yearWheel, startYear, endYear, year, cyclic, i -> i + "年");
            setWheel(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, month, cyclic, i -> i + "月");
            boolean atStart = year == startYear && month == startMonth;
            boolean atEnd = year == endYear && month == endMonth;
            setWheel(dayWheel, atStart ? startDay : 1, atEnd ? endDay : date.getActualMaximum(Calendar.DAY_OF_MONTH), day, cyclic, i -> i + "日");
            return;
        }
        Lunar l = Solar.fromYmd(year, month, day).getLunar();
        int ly = l.getYear();
        List<LunarMonth> months = LunarYear.fromYear(ly).getMonthsInYear();
        lunarMonths = new int[months.size()];
        for (int i = 0; i < lunarMonths.length; i++) {
            lunarMonths[i] = months.get(i).getMonth();
        }
        int index = indexOf(l.getMonth());
        int minIndex = ly == startLunar.getYear() ? indexOf(startLunar.getMonth()) : 0;
        int maxIndex = ly == endLunar.getYear() ? indexOf(endLunar.getMonth()) : lunarMonths.length - 1;
        setWheel(yearWheel, startLunar.getYear(), endLunar.getYear(), ly, cyclic, i -> i + "年");
        setWheel(monthWheel, minIndex, maxIndex, index, cyclic, i -> lunarText(monthName(lunarMonths[i])));
        boolean atStart = ly == startLunar.getYear() && l.getMonth() == startLunar.getMonth();
        boolean atEnd = ly == endLunar.getYear() && l.getMonth() == endLunar.getMonth();
        setWheel(dayWheel, atStart ? startLunar.getDay() : 1, atEnd ? endLunar.getDay() : months.get(index).getDayCount(),
                l.getDay(), cyclic, i -> lunarText(LunarUtil.DAY[i]));
    }

    private int indexOf(int lunarMonth) {
        for (int i = 0; i < lunarMonths.length; i++) {
            if (lunarMonths[i] == lunarMonth) {
                return i;
            }
        }
        return 0;
    }

    private static String monthName(int lunarMonth) {
        return (lunarMonth < 0 ? "闰" : "") + LunarUtil.MONTH[Math.abs(lunarMonth)] + "月";
    }

    // Of these names only 闰 and 腊 differ in traditional characters.
    private String lunarText(String text) {
        return simplified ? text : text.replace('闰', '閏').replace('腊', '臘');
    }
}
