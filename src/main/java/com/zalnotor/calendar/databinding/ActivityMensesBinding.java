/*
 * Binds the activity_menses layout. It combines direct views, such as buttons, title views and the
 * CalendarView and CalendarLayout from the com.haibin calendarview library, with three nested
 * bindings for included sub-layouts. bind walks the ids in a fixed order; for each included layout
 * it first finds the included root as a plain View, then hands it to that layout's own bind and
 * stores the returned binding instead of the view. The constructor stores everything, and getRoot
 * returns the LinearLayout root.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalnotor.calendar.R;

public final class ActivityMensesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ActivityMensesIconStyleBinding iconLayout;

  @NonNull
  public final AppCompatImageView iconShowDateDialog;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitleDate;

  @NonNull
  public final ImageButton setBtn;

  @NonNull
  public final ActivityMensesAuntSetBinding setLayout;

  @NonNull
  public final ActivityMensesStateBinding stateLayout;

  @NonNull
  public final TextView titleDate;

  /**
   * Three parameters are binding objects rather than views, so callers reach included views
   * through them, for example setLayout.auntComeTv.
   */
  public ActivityMensesBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ActivityMensesIconStyleBinding iconLayout,
      @NonNull AppCompatImageView iconShowDateDialog, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitleDate, @NonNull ImageButton setBtn,
      @NonNull ActivityMensesAuntSetBinding setLayout,
      @NonNull ActivityMensesStateBinding stateLayout, @NonNull TextView titleDate) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.iconLayout = iconLayout;
    this.iconShowDateDialog = iconShowDateDialog;
    this.llContent = llContent;
    this.llTitleDate = llTitleDate;
    this.setBtn = setBtn;
    this.setLayout = setLayout;
    this.stateLayout = stateLayout;
    this.titleDate = titleDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs.
    // Attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_menses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMensesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves id naming the first view not found at this level.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.iconLayout;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are checked on the next line.
      View iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming menses_menses_period or
      // menses_predict_period, not iconLayout. It runs before the later lookups here, so a miss
      // inside the included layout is reported ahead of a miss further down this list.
      ActivityMensesIconStyleBinding binditconLayout = ActivityMensesIconStyleBinding.bind(iconLayout);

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

      id = R.id.setBtn;
      ImageButton setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.setLayout;
      View setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }
      // The found view becomes both the root and the auntComeLl of the nested binding, and it must
      // be a LinearLayout or that bind throws ClassCastException.
      ActivityMensesAuntSetBinding bindsetLayout = ActivityMensesAuntSetBinding.bind(setLayout);

      id = R.id.stateLayout;
      View stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      // As with setLayout, the nested binding reuses the found view as its mensesStateLl.
      ActivityMensesStateBinding bindstateLayout = ActivityMensesStateBinding.bind(stateLayout);

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      return new ActivityMensesBinding((LinearLayout) rootView, backBtn, calendarLayout,
          calendarView, binditconLayout, iconShowDateDialog, llContent, llTitleDate, setBtn,
          bindsetLayout, bindstateLayout, titleDate);
    }
    // Only failed direct lookups at this level reach here; failures inside the three nested binds
    // have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
