// Stand-in for com.haibin.calendarview (CalendarView library): what month and week pages share:
// the day cells, their sizes, the paints the draw hooks use, and the tap on a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class BaseView extends View {
    protected CalendarViewDelegate mDelegate;
    List<Calendar> mItems;

    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mCurDayTextPaint = new Paint();
    protected final Paint mCurMonthLunarTextPaint = new Paint();
    protected final Paint mOtherMonthLunarTextPaint = new Paint();
    protected final Paint mCurDayLunarTextPaint = new Paint();
    /** Selection and today background. */
    protected final Paint mSelectedPaint = new Paint();
    protected final Paint mSchemePaint = new Paint();

    protected float mItemWidth;
    protected int mItemHeight;
    /** Baseline that centres mCurMonthTextPaint's text in a cell, from the cell top. */
    protected float mTextBaseLine;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mIsClick;

    public BaseView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        initTextPaint(mCurMonthTextPaint, delegate.mCurMonthTextColor, delegate.mDayTextSize);
        initTextPaint(mOtherMonthTextPaint, delegate.mOtherMonthTextColor, delegate.mDayTextSize);
        // Today's texts are white on its filled background.
        initTextPaint(mCurDayTextPaint, 0xFFFFFFFF, delegate.mDayTextSize);
        initTextPaint(mCurMonthLunarTextPaint, delegate.mCurMonthLunarTextColor, delegate.mLunarTextSize);
        initTextPaint(mOtherMonthLunarTextPaint, delegate.mOtherMonthLunarTextColor, delegate.mLunarTextSize);
        initTextPaint(mCurDayLunarTextPaint, 0xFFFFFFFF, delegate.mLunarTextSize);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(delegate.mSelectedThemeColor);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(delegate.mSchemeThemeColor);
    }

    private static void initTextPaint(Paint paint, int color, int textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    /** Rebuilds the cells (week start, day or schemes changed). */
    abstract void buildItems();

    /** Re-reads the scheme marks of the cells. */
    final void applySchemes() {
        if (mItems == null) return;
        for (Calendar c : mItems) mDelegate.applyScheme(c);
        invalidate();
    }

    /** Sizes of a cell for this draw, then the subclass's own preparation. */
    final void measureItems() {
        mItemHeight = mDelegate.mItemHeight;
        mItemWidth = getWidth() / 7f;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
    }

    /** Called before each draw once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    protected final boolean isSelected(Calendar calendar) {
        return calendar.equals(mDelegate.mSelectedCalendar);
    }

    protected final boolean isInRange(Calendar calendar) {
        return mDelegate.isInRange(calendar);
    }

    /** No day is ever blocked from selection here. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** The cell under a point of this view, or null. */
    abstract Calendar itemAt(float x, float y);

    /**
     * No long press is handled here, while the library also reports long presses on a day.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mIsClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mIsClick = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsClick && mItems != null) {
                    Calendar calendar = itemAt(event.getX(), event.getY());
                    if (calendar != null) {
                        performClick();
                        mDelegate.mCalendarView.onDayClick(calendar);
                    }
                }
                mIsClick = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsClick = false;
                break;
            default:
                break;
        }
        return true;
    }
}
