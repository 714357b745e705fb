/*
 * Lays out a row of seven weekday labels for the calendar, taking the text from a string array
 * resource and the styling from a CalendarViewDelegate. The constructor inflates the child
 * TextViews, and setup stores the delegate and styles them. onWeekStartChange then gives each
 * label its text and color through the same index rotation, so a column's name and color always
 * match. Once setup has run, the height is fixed from the delegate at measure time.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

public class CustomWeekBar extends WeekBar {

    public CalendarViewDelegate mDelegate;

    public CustomWeekBar(Context context) {
        super(context);

        // The layout is inflated only when the runtime class is exactly CustomWeekBar, so a
        // subclass starts with no children and must add its own.
        if("com.haibin.calendarview.CustomWeekBar".equals(getClass().getName())) {
            LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        }
    }


    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {

    }

    @Override
    public void setup(CalendarViewDelegate delegate) {
        this.mDelegate = delegate;

        // 子类样式变化
        if("com.haibin.calendarview.CustomWeekBar".equalsIgnoreCase(getClass().getName())) {

            // Subclasses skip this styling because of the class check above, and mDelegate is
            // dereferenced directly, so setup must not receive null.
            setTextSize(mDelegate.getWeekTextSize());
            setTextColor(delegate.getWeekTextColor());
            setBackgroundColor(delegate.getWeekBackground());
            setPadding(delegate.getCalendarPadding(), 0, delegate.getCalendarPadding(), 0);
        }
    }

    @Override
    public void setTextColor(int color) {
        // Every child is cast to TextView, so a child of any other type would throw
        // ClassCastException.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    @Override
    public void setTextSize(int textSize) {
        // The size is applied in raw pixels, not scaled units.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 更改周类型
     * @param weekStart 周开始
     */
    @Override
    public void onWeekStartChange(int weekStart){
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
            ((TextView) getChildAt(i)).setTextColor(Color.parseColor(getWeekColor(i, weekStart)));
        }
    }


    /**
     * 获取周
     * @param index 位置
     * @param weekStart 哪天开始
     * @return  返回
     */
    public final String getWeekString(int index, int weekStart) {
        String[] weekArray = getContext().getResources().getStringArray(R.array.week_string_array);
        // With weekStart 1 the array order is kept. With 2 it shifts by one, so index 0 gives
        // entry 1 and index 6 wraps to entry 0. Any other value shifts back, so index 0 gives
        // entry 6 and index 3 gives entry 2.
        if (weekStart == 1) {
            return weekArray[index];
        } else if (weekStart == 2) {
            return weekArray[index != 6 ? index  +1 : 0 ];
        } else {
            return weekArray[index != 0 ? index - 1 : 6]; //Saturday
        }
    }


    /**
     * 获取周,从周日开始的文字颜色
     * @param index 位置
     * @param weekStart 哪天开始
     * @return  从周日开始的文字颜色
     */
    public final String getWeekColor(int index, int weekStart) {
        String[] weekColor;

        // Entry 0 has its own color, and entry 6 shares it unless SAT_AS_NORMAL is set.
        if (CalendarViewDelegate.SAT_AS_NORMAL){
            weekColor = new String[]{"#CC3333", "#333333", "#333333", "#333333",
                    "#333333", "#333333", "#333333"};
        } else {
            weekColor = new String[]{"#CC3333", "#333333", "#333333", "#333333",
                    "#333333", "#333333", "#CC3333"};
        }

        // Uses the same rotation as getWeekString, so each color follows its label.
        if (weekStart == 1) {
            return weekColor[index];
        } else if (weekStart == 2) {
            return weekColor[index != 6 ? index  +1 : 0 ];
        } else {
            return weekColor[index != 0 ? index - 1 : 6]; //Saturday
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before setup the height falls back to 40dp converted to pixels, and the width spec
        // passes through unchanged.
        if (mDelegate != null) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mDelegate.getWeekBarHeight(), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(CalendarUtil.dipToPx(getContext(), 40.0F), MeasureSpec.EXACTLY));
        }
    }
}
