/*
 * Binds a section of four text views under a LinearLayout root: an RxRunTextView and three
 * TextViews. It offers only bind, which works on a view that already exists;
 * FragmentCalendarBinding.bind calls it with the view found under its lunarLayout id.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.view.RxRunTextView;

public final class FragmentCalendarLunarBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RxRunTextView allHolidayText;

  @NonNull
  public final TextView lunarBottomText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView lunarTopText;

  public FragmentCalendarLunarBinding(@NonNull LinearLayout rootView,
      @NonNull RxRunTextView allHolidayText, @NonNull TextView lunarBottomText,
      @NonNull TextView lunarText, @NonNull TextView lunarTopText) {
    this.rootView = rootView;
    this.allHolidayText = allHolidayText;
    this.lunarBottomText = lunarBottomText;
    this.lunarText = lunarText;
    this.lunarTopText = lunarTopText;
  }

  public static FragmentCalendarLunarBinding bind(@NonNull View rootView) {
    // The children are checked in the order all_holiday_text, lunar_bottom_text, lunar_text,
    // lunar_top_text; id then holds the first one not found, so if lunar_text and lunar_top_text
    // are both absent, the message names only lunar_text.
    int id;
    missingId: {
      id = R.id.all_holiday_text;
      RxRunTextView allHolidayText = ViewBindings.findChildViewById(rootView, id);
      if (allHolidayText == null) {
        break missingId;
      }

      id = R.id.lunar_bottom_text;
      TextView lunarBottomText = ViewBindings.findChildViewById(rootView, id);
      if (lunarBottomText == null) {
        break missingId;
      }

      id = R.id.lunar_text;
      TextView lunarText = ViewBindings.findChildViewById(rootView, id);
      if (lunarText == null) {
        break missingId;
      }

      id = R.id.lunar_top_text;
      TextView lunarTopText = ViewBindings.findChildViewById(rootView, id);
      if (lunarTopText == null) {
        break missingId;
      }

      // The cast requires the section's root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all four children have been found.
      return new FragmentCalendarLunarBinding((LinearLayout) rootView, allHolidayText,
          lunarBottomText, lunarText, lunarTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
