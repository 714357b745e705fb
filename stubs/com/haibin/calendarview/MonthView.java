// Stand-in for com.haibin.calendarview (CalendarView library): one month page of 6 x 7 days; the
// subclass named by app:month_view draws each cell through the three hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    private int mYear;
    private int mMonth;

    public MonthView(Context context) {
        super(context);
    }

    final void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        buildItems();
    }

    @Override
    final void buildItems() {
        mItems = CalendarUtil.monthItems(mDelegate, mYear, mMonth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) return;
        measureItems();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            float x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            // A selected day gets its scheme only when onDrawSelected asks for it by returning true.
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.mSchemeThemeColor);
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    final Calendar itemAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int col = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (x < 0 || col > 6 || y < 0 || row > 5) return null;
        return mItems.get(row * 7 + col);
    }

    /**
     * Draws the selection of the cell at (x, y).
     *
     * @return true to draw the scheme of a selected day as well
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, float x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, float x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, float x, int y, boolean hasScheme, boolean isSelected);
}
