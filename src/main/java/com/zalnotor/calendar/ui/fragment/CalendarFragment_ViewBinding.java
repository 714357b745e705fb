/*
 * Binds the calendar screen's views into a CalendarFragment: the today button, the title-date row,
 * the calendar widgets and a set of text views for lunar and holiday details. Two views, btn_today
 * and ll_titleDate, are clickable. Both pass the clicked View to the same onViewClicked(View),
 * which has to tell them apart by that argument. The two click sources are also kept in
 * view7f090081 and view7f090180, so unbind can detach them after it nulls every bound field.
 */
package com.zalnotor.calendar.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalnotor.calendar.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  public CalendarFragment target;

  public View view7f090081;

  public View view7f090180;

  /**
   * Must run on the UI thread. Every lookup is required, so if the layout lacks any of the fifteen
   * ids, or holds one with another type, construction stops with an IllegalStateException.
   */
  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onViewClicked'");
    target.btnToday = Utils.castView(view, R.id.btn_today, "field 'btnToday'", TextView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
    // Bound without a listener, unlike the ll_titleDate row below.
    target.iconShowDateDialog = Utils.findRequiredViewAsType(source, R.id.iconShowDateDialog, "field 'iconShowDateDialog'", AppCompatImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.allHolidayText = Utils.findRequiredViewAsType(source, R.id.all_holiday_text, "field 'allHolidayText'", TextView.class);
    target.lunarText = Utils.findRequiredViewAsType(source, R.id.lunar_text, "field 'lunarText'", TextView.class);
    target.lunarTopText = Utils.findRequiredViewAsType(source, R.id.lunar_top_text, "field 'lunarTopText'", TextView.class);
    target.lunarBottomText = Utils.findRequiredViewAsType(source, R.id.lunar_bottom_text, "field 'lunarBottomText'", TextView.class);
    target.goodContent = Utils.findRequiredViewAsType(source, R.id.good_content, "field 'goodContent'", TextView.class);
    target.badContent = Utils.findRequiredViewAsType(source, R.id.bad_content, "field 'badContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_titleDate, "field 'llTitleDate' and method 'onViewClicked'");
    target.llTitleDate = Utils.castView(view, R.id.ll_titleDate, "field 'llTitleDate'", LinearLayout.class);
    // The local view is reused for each clickable lookup, so it is copied into its own field
    // before the next findRequiredView overwrites it.
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolParent = Utils.findRequiredViewAsType(source, R.id.tool_ll, "field 'toolParent'", LinearLayout.class);
    target.calendarRootyiji = Utils.findRequiredViewAsType(source, R.id.calendarRootyiji, "field 'calendarRootyiji'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToday = null;
    target.titleDate = null;
    target.iconShowDateDialog = null;
    target.mCalendarView = null;
    target.llContent = null;
    target.mCalendarLayout = null;
    target.allHolidayText = null;
    target.lunarText = null;
    target.lunarTopText = null;
    target.lunarBottomText = null;
    target.goodContent = null;
    target.badContent = null;
    target.llTitleDate = null;
    target.toolParent = null;
    target.calendarRootyiji = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captures target,
    // so a listener left in place would keep the fragment reachable from its views.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
