/*
 * Binds a section made of two label TextViews and two content TextViews under a LinearLayout root.
 * Like the lunar section it only has bind, and FragmentCalendarBinding.bind reaches it through the
 * view found under yijiLayout. Both rootView and calendarRootyiji end up pointing at the same root
 * view.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class FragmentCalendarYijiBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badContent;

  @NonNull
  public final LinearLayout calendarRootyiji;

  @NonNull
  public final TextView circleJi;

  @NonNull
  public final TextView circleYi;

  @NonNull
  public final TextView goodContent;

  public FragmentCalendarYijiBinding(@NonNull LinearLayout rootView, @NonNull TextView badContent,
      @NonNull LinearLayout calendarRootyiji, @NonNull TextView circleJi,
      @NonNull TextView circleYi, @NonNull TextView goodContent) {
    this.rootView = rootView;
    this.badContent = badContent;
    this.calendarRootyiji = calendarRootyiji;
    this.circleJi = circleJi;
    this.circleYi = circleYi;
    this.goodContent = goodContent;
  }

  public static FragmentCalendarYijiBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first absent child in the order
    // bad_content, circle_ji, circle_yi, good_content.
    int id;
    missingId: {
      id = R.id.bad_content;
      TextView badContent = ViewBindings.findChildViewById(rootView, id);
      if (badContent == null) {
        break missingId;
      }

      // The root view itself is the calendarRootyiji layout
      LinearLayout calendarRootyiji = (LinearLayout) rootView;

      // The root cast above runs right after bad_content is found, so a root that is not a
      // LinearLayout throws ClassCastException before circle_ji, circle_yi and good_content are
      // checked.
      id = R.id.circle_ji;
      TextView circleJi = ViewBindings.findChildViewById(rootView, id);
      if (circleJi == null) {
        break missingId;
      }

      id = R.id.circle_yi;
      TextView circleYi = ViewBindings.findChildViewById(rootView, id);
      if (circleYi == null) {
        break missingId;
      }

      id = R.id.good_content;
      TextView goodContent = ViewBindings.findChildViewById(rootView, id);
      if (goodContent == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as calendarRootyiji, so a
      // change made through one field is visible through the other.
      return new FragmentCalendarYijiBinding((LinearLayout) rootView, badContent, calendarRootyiji,
          circleJi, circleYi, goodContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
