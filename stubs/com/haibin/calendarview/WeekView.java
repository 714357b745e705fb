// Stand-in for com.haibin.calendarview (CalendarView library): one week row, shown when the
// CalendarLayout is collapsed; the subclass named by app:week_view draws each cell.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    private long mStartEpochDay;

    public WeekView(Context context) {
        super(context);
    }

    final void setWeek(long startEpochDay) {
        mStartEpochDay = startEpochDay;
        buildItems();
    }

    @Override
    final void buildItems() {
        mItems = CalendarUtil.weekItems(mDelegate, mStartEpochDay);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) return;
        measureItems();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (int) (i * mItemWidth);
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.mSchemeThemeColor);
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    final Calendar itemAt(float x, float y) {
        if (mItemWidth <= 0) return null;
        int col = (int) (x / mItemWidth);
        if (x < 0 || col > 6) return null;
        return mItems.get(col);
    }

    /** @return true to draw the scheme of a selected day as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
