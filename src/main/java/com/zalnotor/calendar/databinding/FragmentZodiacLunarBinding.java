/*
 * Holds direct references to the date text views and the two day-step image buttons inside one
 * inflated layout whose root is a LinearLayout. bind searches under the given root view, then
 * hands every found child and the cast root to the constructor, which only stores them. Callers
 * reach the views through the public final fields once bind has returned.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class FragmentZodiacLunarBinding {
  /**
   * The view passed to bind, kept after its cast to LinearLayout.
   */
  public final LinearLayout rootView;

  public final TextView fotoTaoDate;

  public final TextView lunarDate;

  public final ImageButton nextDayButton;

  public final ImageButton preDayButton;

  public final TextView solarDate;

  public final TextView solarDay;

  public FragmentZodiacLunarBinding(LinearLayout rootView, TextView fotoTaoDate,
      TextView lunarDate, ImageButton nextDayButton,
      ImageButton preDayButton, TextView solarDate, TextView solarDay) {
    this.rootView = rootView;
    this.fotoTaoDate = fotoTaoDate;
    this.lunarDate = lunarDate;
    this.nextDayButton = nextDayButton;
    this.preDayButton = preDayButton;
    this.solarDate = solarDate;
    this.solarDay = solarDay;
  }

  /**
   * Looks up each required child in a fixed order. id always holds the one being searched for, so
   * the first miss puts its resource name in the message. When any child is missing, this throws
   * NullPointerException instead of returning a binding.
   */
  public static FragmentZodiacLunarBinding bind(View rootView) {
    int id;
    // Each break jumps past the return to the error path below, with id still naming the lookup
    // that failed.
    missingId: {
      id = R.id.foto_tao_date;
      TextView fotoTaoDate = ViewBindings.findChildViewById(rootView, id);
      if (fotoTaoDate == null) {
        break missingId;
      }

      id = R.id.lunar_date;
      TextView lunarDate = ViewBindings.findChildViewById(rootView, id);
      if (lunarDate == null) {
        break missingId;
      }

      id = R.id.nextDayButton;
      ImageButton nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      id = R.id.preDayButton;
      ImageButton preDayButton = ViewBindings.findChildViewById(rootView, id);
      if (preDayButton == null) {
        break missingId;
      }

      id = R.id.solar_date;
      TextView solarDate = ViewBindings.findChildViewById(rootView, id);
      if (solarDate == null) {
        break missingId;
      }

      id = R.id.solar_day;
      TextView solarDay = ViewBindings.findChildViewById(rootView, id);
      if (solarDay == null) {
        break missingId;
      }

      // The cast comes only after all six lookups succeed, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentZodiacLunarBinding((LinearLayout) rootView, fotoTaoDate, lunarDate,
          nextDayButton, preDayButton, solarDate, solarDay);
    }
    // getResourceName returns the full "package:type/entry" name, so the message identifies the
    // layout id itself and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
