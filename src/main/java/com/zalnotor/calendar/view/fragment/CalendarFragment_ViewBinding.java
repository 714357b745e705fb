/*
 * Connects CalendarFragment to its inflated layout: the constructor finds each required view by
 * id, checks its type, stores it in the fragment's field and attaches click listeners to btn_today
 * and ll_titleDate that forward to onViewClicked. unbind reverses this by nulling every field and
 * removing both listeners, and may be called only once.
 */
package com.zalnotor.calendar.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalnotor.calendar.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  private View btnTodayView;

  private View llTitleDateView;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw with the given description when the id is missing or the
    // view has another type, so a mismatched layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onViewClicked'");
    target.btnToday = Utils.castView(view, R.id.btn_today, "field 'btnToday'", TextView.class);
    // The raw view is kept so unbind can detach its listener later; DebouncingOnClickListener
    // drops repeated clicks arriving in quick succession, so a double tap runs onViewClicked once.
    btnTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.lunarText = Utils.findRequiredViewAsType(source, R.id.lunar_text, "field 'lunarText'", TextView.class);
    target.lunarTopText = Utils.findRequiredViewAsType(source, R.id.lunar_top_text, "field 'lunarTopText'", TextView.class);
    target.lunarBottomText = Utils.findRequiredViewAsType(source, R.id.lunar_bottom_text, "field 'lunarBottomText'", TextView.class);
    target.goodContent = Utils.findRequiredViewAsType(source, R.id.good_content, "field 'goodContent'", TextView.class);
    target.badContent = Utils.findRequiredViewAsType(source, R.id.bad_content, "field 'badContent'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_titleDate, "field 'llTitleDate' and method 'onViewClicked'");
    target.llTitleDate = Utils.castView(view, R.id.ll_titleDate, "field 'llTitleDate'", LinearLayout.class);
    llTitleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // Clearing target first makes a second call fail here instead of clearing twice; afterwards
    // the fragment's views are null, which changeWeekFirst checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToday = null;
    target.titleDate = null;
    target.mCalendarView = null;
    target.llContent = null;
    target.mCalendarLayout = null;
    target.lunarText = null;
    target.lunarTopText = null;
    target.lunarBottomText = null;
    target.goodContent = null;
    target.badContent = null;
    target.layoutLoading = null;
    target.llTitleDate = null;

    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
    llTitleDateView.setOnClickListener(null);
    llTitleDateView = null;
  }
}
