/*
 * Gives typed, final access to the views of the activity_lunar_calendar_converse layout: a back
 * button, two LinearLayout rows and five text views under a LinearLayout root. The inflate
 * overloads create the layout and call bind. bind resolves every view under the given root in a
 * fixed order and throws on the first one absent. The constructor only stores what bind found.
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
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class ActivityLunarCalendarConverseBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout llLunarDate;

  @NonNull
  public final LinearLayout llNormalDate;

  @NonNull
  public final TextView lunarDate;

  @NonNull
  public final TextView normalDate;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvNormalDate;

  /**
   * Does no checking of its own; the non-null guarantee on the fields holds only for instances
   * built by bind, so a direct caller must pass real views.
   */
  public ActivityLunarCalendarConverseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull LinearLayout llLunarDate,
      @NonNull LinearLayout llNormalDate, @NonNull TextView lunarDate,
      @NonNull TextView normalDate, @NonNull TextView titleName, @NonNull TextView tvLunarDate,
      @NonNull TextView tvNormalDate) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.llLunarDate = llLunarDate;
    this.llNormalDate = llNormalDate;
    this.lunarDate = lunarDate;
    this.normalDate = normalDate;
    this.titleName = titleName;
    this.tvLunarDate = tvLunarDate;
    this.tvNormalDate = tvNormalDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunarCalendarConverseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunarCalendarConverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lunar_calendar_converse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunarCalendarConverseBinding bind(@NonNull View rootView) {
    // Holds the resource id being looked up, so the failure path after the labeled block can name
    // it.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ll_lunar_date;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment; an
      // ll_lunar_date view of another class throws ClassCastException here rather than reaching
      // the null check.
      LinearLayout llLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (llLunarDate == null) {
        break missingId;
      }

      id = R.id.ll_normal_date;
      LinearLayout llNormalDate = ViewBindings.findChildViewById(rootView, id);
      if (llNormalDate == null) {
        break missingId;
      }

      id = R.id.lunar_date;
      TextView lunarDate = ViewBindings.findChildViewById(rootView, id);
      if (lunarDate == null) {
        break missingId;
      }

      id = R.id.normal_date;
      TextView normalDate = ViewBindings.findChildViewById(rootView, id);
      if (normalDate == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_normal_date;
      TextView tvNormalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must itself be a LinearLayout or
      // the cast fails.
      return new ActivityLunarCalendarConverseBinding((LinearLayout) rootView, backBtn, llLunarDate,
          llNormalDate, lunarDate, normalDate, titleName, tvLunarDate, tvNormalDate);
    }
    // Reached only by a break. getResourceName turns the numeric id into the resource's full name,
    // for example one ending in id/tv_normal_date when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
