// Stand-in for com.haibin.calendarview (CalendarView library): the row of weekday labels above the
// pages. The subclass named by app:week_bar_view (CustomWeekBar by default) fills and styles it.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** Called once, before the first onWeekStartChange. */
    public void setup(CalendarViewDelegate delegate) {
    }

    /** A day was selected (by tap when isClick), weekStart 1 = Sunday, 2 = Monday. */
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /**
     * Does nothing in this stub, whereas the library's WeekBar sets this colour on each of its
     * weekday label TextViews.
     */
    public void setTextColor(int color) {
    }

    /** Size in pixels. */
    public void setTextSize(int textSize) {
    }

    /** The labels must now start on weekStart (1 = Sunday, 2 = Monday). */
    public void onWeekStartChange(int weekStart) {
    }
}
