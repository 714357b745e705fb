// Stand-in for com.haibin.calendarview (CalendarView library): week bar, a swipeable pager of month
// pages and a pager of week rows (shown when the CalendarLayout is collapsed), with selection,
// scheme marks and the select / month-change listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /** A day outside the calendar's years was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true for a tap, false when the selection follows a swipe or a scroll. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** month is 1-12. */
        void onMonthChange(int year, int month);
    }

    private final CalendarViewDelegate mDelegate;
    private final WeekBar mWeekBar;
    private final ViewPager mMonthPager;
    private final ViewPager mWeekPager;
    private boolean mWeekMode;
    private int mShownYear;
    private int mShownMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LunarCalendar.refresh(context);
        mDelegate = new CalendarViewDelegate(context, attrs);
        mDelegate.mCalendarView = this;

        // When app:week_bar_view is missing, this stub falls back to CustomWeekBar, where the
        // library falls back to its own WeekBar class.
        mWeekBar = (WeekBar) newInstance(mDelegate.mWeekBarClass != null ? mDelegate.mWeekBarClass : CustomWeekBar.class.getName());
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, mDelegate.mWeekBarHeight));
        mWeekBar.setup(mDelegate);
        mWeekBar.onWeekStartChange(mDelegate.mWeekStart);

        mMonthPager = new ViewPager(context);
        mMonthPager.setAdapter(new MonthAdapter());
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, 6 * mDelegate.mItemHeight));
        mWeekPager = new ViewPager(context);
        mWeekPager.setAdapter(new WeekAdapter());
        mWeekPager.setVisibility(GONE);
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, mDelegate.mItemHeight));

        Calendar selected = mDelegate.mSelectedCalendar;
        mShownYear = selected.getYear();
        mShownMonth = selected.getMonth();
        mMonthPager.setCurrentItem(monthPosition(selected), false);
        mWeekPager.setCurrentItem(weekPosition(selected), false);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthPageSelected(position);
            }
        });
        mWeekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onWeekPageSelected(position);
            }
        });
    }

    private View newInstance(String className) {
        // The library falls back to its DefaultMonthView when app:month_view is missing; this stub
        // throws instead.
        if (className == null) {
            throw new IllegalStateException("CalendarView needs app:month_view");
        }
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    public int getCurYear() {
        return mDelegate.mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mDelegate.mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mDelegate.mCurrentDate.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    /** Selects the day (month 1-12) and shows its page; the select listener hears isClick false. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        if (!mDelegate.isInRange(calendar)) return;
        select(CalendarUtil.newDay(mDelegate, CalendarUtil.toEpochDay(year, month, day)), false);
    }

    public void scrollToCurrent() {
        mDelegate.updateCurrentDate();
        Calendar today = mDelegate.mCurrentDate;
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Replaces the scheme marks; keys are Calendar.toString() of the marked days. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.mSchemeDatesMap = schemeDates;
        applySchemes();
    }

    public void clearSchemeDate() {
        mDelegate.mSchemeDatesMap = null;
        applySchemes();
    }

    private void applySchemes() {
        mDelegate.applyScheme(mDelegate.mSelectedCalendar);
        for (BaseView view : pages()) view.applySchemes();
    }

    public void setWeekStarWithSun() {
        setWeekStart(1);
    }

    public void setWeekStarWithMon() {
        setWeekStart(2);
    }

    private void setWeekStart(int weekStart) {
        if (mDelegate.mWeekStart == weekStart) return;
        mDelegate.mWeekStart = weekStart;
        mWeekBar.onWeekStartChange(weekStart);
        for (BaseView view : pages(mMonthPager)) view.buildItems();
        // Week rows start on another day now: new pages, positioned on the selected day's week.
        mWeekPager.setAdapter(new WeekAdapter());
        mWeekPager.setCurrentItem(weekPosition(mDelegate.mSelectedCalendar), false);
    }

    /** Re-reads the settings (LunarCalendar.refresh), then rebuilds the days and the week bar. */
    public void update() {
        LunarCalendar.refresh(getContext());
        mDelegate.updateCurrentDate();
        Calendar selected = CalendarUtil.newDay(mDelegate, CalendarUtil.toEpochDay(mDelegate.mSelectedCalendar));
        mDelegate.mSelectedCalendar = selected;
        mWeekBar.onWeekStartChange(mDelegate.mWeekStart);
        for (BaseView view : pages()) view.buildItems();
    }

    /** Height of one row of days, in pixels. */
    public void setCalendarItemHeight(int itemHeight) {
        mDelegate.mItemHeight = itemHeight;
        mMonthPager.getLayoutParams().height = 6 * itemHeight;
        mWeekPager.getLayoutParams().height = itemHeight;
        requestLayout();
        for (BaseView view : pages()) view.invalidate();
    }

    /** Week bar background and label colour. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        mDelegate.mWeekBackground = weekBackground;
        mDelegate.mWeekTextColor = weekTextColor;
        mWeekBar.setBackgroundColor(weekBackground);
        mWeekBar.setTextColor(weekTextColor);
    }

    boolean isWeekMode() {
        return mWeekMode;
    }

    /** Shows the selected day's week row instead of the month pages, or back. */
    void setWeekMode(boolean weekMode) {
        // Without app:week_view there are no week rows and the month stays.
        if (mWeekMode == weekMode || mDelegate.mWeekViewClass == null) return;
        mWeekMode = weekMode;
        mMonthPager.setVisibility(weekMode ? GONE : VISIBLE);
        mWeekPager.setVisibility(weekMode ? VISIBLE : GONE);
    }

    void onDayClick(Calendar calendar) {
        if (!mDelegate.isInRange(calendar)) {
            if (mDelegate.mCalendarSelectListener != null) {
                mDelegate.mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, true);
    }

    /** Makes calendar the selection, brings both pagers to it and tells the listener. */
    private void select(Calendar calendar, boolean isClick) {
        mDelegate.mSelectedCalendar = calendar;
        // The page listeners see the selection already inside the new page and keep it.
        mMonthPager.setCurrentItem(monthPosition(calendar), false);
        mWeekPager.setCurrentItem(weekPosition(calendar), false);
        for (BaseView view : pages()) view.invalidate();
        mWeekBar.onDateSelected(calendar, mDelegate.mWeekStart, isClick);
        if (mDelegate.mCalendarSelectListener != null) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** A swipe to another month selects today when it lies in it, else the 1st. */
    private void onMonthPageSelected(int position) {
        int year = CalendarViewDelegate.MIN_YEAR + position / 12;
        int month = position % 12 + 1;
        if (year != mShownYear || month != mShownMonth) {
            mShownYear = year;
            mShownMonth = month;
            if (mDelegate.mMonthChangeListener != null) {
                mDelegate.mMonthChangeListener.onMonthChange(year, month);
            }
        }
        Calendar selected = mDelegate.mSelectedCalendar;
        if (selected.getYear() == year && selected.getMonth() == month) return;
        Calendar today = mDelegate.mCurrentDate;
        boolean todayHere = today.getYear() == year && today.getMonth() == month;
        select(CalendarUtil.newDay(mDelegate, CalendarUtil.toEpochDay(year, month, todayHere ? today.getDay() : 1)), false);
    }

    /** A swipe to another week selects today when it lies in it, else its first day. */
    private void onWeekPageSelected(int position) {
        long start = weekStart(position);
        long selected = CalendarUtil.toEpochDay(mDelegate.mSelectedCalendar);
        if (selected >= start && selected < start + 7) return;
        long today = CalendarUtil.toEpochDay(mDelegate.mCurrentDate);
        select(CalendarUtil.newDay(mDelegate, today >= start && today < start + 7 ? today : start), false);
    }

    private static int monthPosition(Calendar calendar) {
        return (calendar.getYear() - CalendarViewDelegate.MIN_YEAR) * 12 + calendar.getMonth() - 1;
    }

    /** First day of the first week row. */
    private long firstWeekStart() {
        long first = CalendarUtil.toEpochDay(CalendarViewDelegate.MIN_YEAR, 1, 1);
        return first - CalendarUtil.weekOffset(first, mDelegate.mWeekStart);
    }

    private long weekStart(int position) {
        return firstWeekStart() + 7L * position;
    }

    private int weekPosition(Calendar calendar) {
        return (int) ((CalendarUtil.toEpochDay(calendar) - firstWeekStart()) / 7);
    }

    private BaseView[] pages() {
        BaseView[] months = pages(mMonthPager);
        BaseView[] weeks = pages(mWeekPager);
        BaseView[] all = new BaseView[months.length + weeks.length];
        System.arraycopy(months, 0, all, 0, months.length);
        System.arraycopy(weeks, 0, all, months.length, weeks.length);
        return all;
    }

    private static BaseView[] pages(ViewPager pager) {
        BaseView[] views = new BaseView[pager.getChildCount()];
        for (int i = 0; i < views.length; i++) views[i] = (BaseView) pager.getChildAt(i);
        return views;
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (CalendarViewDelegate.MAX_YEAR - CalendarViewDelegate.MIN_YEAR + 1) * 12;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = (MonthView) newInstance(mDelegate.mMonthViewClass);
            view.setup(mDelegate);
            view.setMonth(CalendarViewDelegate.MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private final class WeekAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Without app:week_view this stub has no week pages and never collapses, whereas the
            // library falls back to its DefaultWeekView.
            if (mDelegate.mWeekViewClass == null) return 0;
            long last = CalendarUtil.toEpochDay(CalendarViewDelegate.MAX_YEAR, 12, 31);
            return (int) ((last - firstWeekStart()) / 7) + 1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeekView view = (WeekView) newInstance(mDelegate.mWeekViewClass);
            view.setup(mDelegate);
            view.setWeek(weekStart(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
