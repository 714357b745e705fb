// Stand-in for com.haibin.calendarview (CalendarView library): the settings and state that the
// calendar, its pages and its week bar share.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Map;

public final class CalendarViewDelegate {
    /** Saturday drawn as a normal day (week bar colours); set by LunarCalendar.refresh. */
    public static boolean SAT_AS_NORMAL = false;

    /**
     * The year range is fixed in this stub, while the library takes it from the min_year and
     * max_year attributes and can change it through CalendarView.setRange.
     */
    static final int MIN_YEAR = 1901;
    static final int MAX_YEAR = 2099;

    /** 1 = Sunday, 2 = Monday. */
    int mWeekStart = 1;
    int mItemHeight;
    final int mWeekBarHeight;
    final int mWeekTextSize;
    int mWeekTextColor;
    int mWeekBackground;
    final int mDayTextSize;
    final int mLunarTextSize;
    final int mCurMonthTextColor;
    final int mOtherMonthTextColor;
    final int mCurMonthLunarTextColor;
    final int mOtherMonthLunarTextColor;
    final int mSelectedThemeColor;
    final int mSchemeThemeColor;
    final String mMonthViewClass;
    final String mWeekViewClass;
    final String mWeekBarClass;

    Calendar mCurrentDate;
    Calendar mSelectedCalendar;
    Map<String, Calendar> mSchemeDatesMap;
    CalendarView.OnCalendarSelectListener mCalendarSelectListener;
    CalendarView.OnMonthChangeListener mMonthChangeListener;
    CalendarView mCalendarView;

    CalendarViewDelegate(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mMonthViewClass = a.getString(R.styleable.CalendarView_month_view);
        mWeekViewClass = a.getString(R.styleable.CalendarView_week_view);
        mWeekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        mItemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, CalendarUtil.dipToPx(context, 56));
        mWeekBarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, CalendarUtil.dipToPx(context, 40));
        mWeekTextSize = a.getDimensionPixelSize(R.styleable.CalendarView_week_text_size, CalendarUtil.dipToPx(context, 13));
        mWeekTextColor = a.getColor(R.styleable.CalendarView_week_text_color, 0xFF333333);
        mWeekBackground = a.getColor(R.styleable.CalendarView_week_background, 0xFFFFFFFF);
        mDayTextSize = a.getDimensionPixelSize(R.styleable.CalendarView_day_text_size, CalendarUtil.dipToPx(context, 18));
        mLunarTextSize = a.getDimensionPixelSize(R.styleable.CalendarView_lunar_text_size, CalendarUtil.dipToPx(context, 10));
        mCurMonthTextColor = a.getColor(R.styleable.CalendarView_current_month_text_color, 0xFF333333);
        mOtherMonthTextColor = a.getColor(R.styleable.CalendarView_other_month_text_color, 0xFFBBBBBB);
        mCurMonthLunarTextColor = a.getColor(R.styleable.CalendarView_current_month_lunar_text_color, 0xFF888888);
        mOtherMonthLunarTextColor = a.getColor(R.styleable.CalendarView_other_month_lunar_text_color, 0xFFCCCCCC);
        mSelectedThemeColor = a.getColor(R.styleable.CalendarView_selected_theme_color, 0xFFFF8A00);
        mSchemeThemeColor = a.getColor(R.styleable.CalendarView_scheme_theme_color, 0xFFFF8A00);
        a.recycle();
        updateCurrentDate();
        mSelectedCalendar = mCurrentDate;
    }

    void updateCurrentDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate = CalendarUtil.newDay(this, CalendarUtil.toEpochDay(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH)));
        mCurrentDate.setCurrentDay(true);
    }

    void applyScheme(Calendar calendar) {
        calendar.copySchemeFrom(mSchemeDatesMap == null ? null : mSchemeDatesMap.get(calendar.toString()));
    }

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    public int getWeekTextSize() { return mWeekTextSize; }
    public int getWeekTextColor() { return mWeekTextColor; }
    public int getWeekBackground() { return mWeekBackground; }
    /** No layout sets a padding: the day cells span the whole width. */
    public int getCalendarPadding() { return 0; }
    public int getWeekBarHeight() { return mWeekBarHeight; }
}
