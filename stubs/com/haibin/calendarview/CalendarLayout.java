// Stand-in for com.haibin.calendarview (CalendarView library): a vertical layout holding a
// CalendarView and the content below it. Dragging up collapses the calendar to the selected week,
// dragging down (with the content at its top) expands it back to the month.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Collapsing and expanding switch the calendar between month pages and one week row at once, with
 * no slide animation, unlike the library's CalendarLayout, which animates the change.
 */
public class CalendarLayout extends LinearLayout {
    private final int mContentViewId;
    private final int mTouchSlop;
    private CalendarView mCalendarView;
    private View mContentView;
    private float mDownX;
    private float mDownY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        // Only the content view id is read here; the library's other CalendarLayout attributes,
        // such as default_status and calendar_show_mode, have no effect in this stub.
        mContentViewId = a.getResourceId(R.styleable.CalendarLayout_calendar_content_view_id, 0);
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) mCalendarView = (CalendarView) getChildAt(i);
        }
        if (mContentViewId != 0) mContentView = findViewById(mContentViewId);
    }

    public boolean isExpand() {
        return mCalendarView == null || !mCalendarView.isWeekMode();
    }

    /** Shows the whole month again. */
    public boolean expand() {
        if (mCalendarView == null || isExpand()) return false;
        mCalendarView.setWeekMode(false);
        return true;
    }

    /** Collapses to the selected day's week. */
    public boolean shrink() {
        if (mCalendarView == null || !isExpand()) return false;
        mCalendarView.setWeekMode(true);
        return !isExpand();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return wantsDrag(ev);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (wantsDrag(ev)) {
                    if (ev.getY() < mDownY) shrink();
                    else expand();
                }
                return true;
            default:
                return true;
        }
    }

    /** A vertical drag that would change the state: up while expanded, down while collapsed. */
    private boolean wantsDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        if (dy < 0) return isExpand();
        return !isExpand() && (mContentView == null || !mContentView.canScrollVertically(-1));
    }
}
