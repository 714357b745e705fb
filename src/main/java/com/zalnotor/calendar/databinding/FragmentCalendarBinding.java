/*
 * Binds the calendar screen: a LinearLayout root with a today TextView, a title-date row, a
 * CalendarLayout and CalendarView, an image icon, and content and tool rows, plus two included
 * sections that have their own binding classes. bind looks up each child in turn and passes the
 * views found under lunarLayout and yijiLayout to FragmentCalendarLunarBinding.bind and
 * FragmentCalendarYijiBinding.bind, so it stores nested binding objects for them instead of raw
 * views. inflate builds the tree from the layout resource and always finishes through bind.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalnotor.calendar.R;

public final class FragmentCalendarBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView iconShowDateDialog;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitleDate;

  /**
   * This is a nested binding, so its views are reached in two steps, such as
   * lunarLayout.lunarText, and the included view itself is lunarLayout.rootView.
   */
  @NonNull
  public final FragmentCalendarLunarBinding lunarLayout;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final LinearLayout toolLl;

  @NonNull
  public final FragmentCalendarYijiBinding yijiLayout;

  public FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToday,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull AppCompatImageView iconShowDateDialog, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitleDate, @NonNull FragmentCalendarLunarBinding lunarLayout,
      @NonNull TextView titleDate, @NonNull LinearLayout toolLl,
      @NonNull FragmentCalendarYijiBinding yijiLayout) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.iconShowDateDialog = iconShowDateDialog;
    this.llContent = llContent;
    this.llTitleDate = llTitleDate;
    this.lunarLayout = lunarLayout;
    this.titleDate = titleDate;
    this.toolLl = toolLl;
    this.yijiLayout = yijiLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters; the explicit
    // addView below then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // id keeps the resource currently being checked, so the exception below names the first absent
    // child in the order btn_today, calendarLayout, calendarView and so on through yijiLayout.
    int id;
    missingId: {
      id = R.id.btn_today;
      TextView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iconShowDateDialog;
      AppCompatImageView iconShowDateDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconShowDateDialog == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_titleDate;
      LinearLayout llTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (llTitleDate == null) {
        break missingId;
      }

      id = R.id.lunarLayout;
      View lunarLayout = ViewBindings.findChildViewById(rootView, id);
      if (lunarLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before title_date and the later children are checked; if a
      // view inside the lunar section is absent, that call throws its own NullPointerException
      // naming the inner id, and this method's message is never built.
      FragmentCalendarLunarBinding binding_lunarLayout = FragmentCalendarLunarBinding.bind(lunarLayout);

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.tool_ll;
      LinearLayout toolLl = ViewBindings.findChildViewById(rootView, id);
      if (toolLl == null) {
        break missingId;
      }

      id = R.id.yijiLayout;
      View yijiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yijiLayout == null) {
        break missingId;
      }
      // As with the lunar section, a failure inside the nested bind, either a missing inner view
      // or a root that is not a LinearLayout, comes from FragmentCalendarYijiBinding and not from
      // the code below.
      FragmentCalendarYijiBinding binding_yijiLayout = FragmentCalendarYijiBinding.bind(yijiLayout);

      // Reached only after all ten lookups and both nested binds succeed; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new FragmentCalendarBinding((LinearLayout) rootView, btnToday, calendarLayout,
          calendarView, iconShowDateDialog, llContent, llTitleDate, binding_lunarLayout, titleDate,
          toolLl, binding_yijiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
