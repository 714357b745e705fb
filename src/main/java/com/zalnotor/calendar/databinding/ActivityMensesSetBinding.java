/*
 * Binds the activity_menses_set layout: a back button, a title, a save control and the cycle,
 * delay_days and last_aunt rows, each a LinearLayout with two text views. inflate creates the
 * layout and calls bind. bind checks eleven ids in alphabetical order under the root and throws on
 * the first absent one. The constructor stores the views, and getRoot returns the root.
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

public final class ActivityMensesSetBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout cycleLl;

  @NonNull
  public final TextView cycleSelectTv;

  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final LinearLayout delayDaysLl;

  @NonNull
  public final TextView delayDaysSelectTv;

  @NonNull
  public final TextView delayDaysTv;

  @NonNull
  public final LinearLayout lastAuntLl;

  @NonNull
  public final TextView lastAuntSelectTv;

  @NonNull
  public final TextView lastAuntTv;

  /**
   * Declared as a TextView, so only TextView and View methods, such as setOnClickListener, are
   * reachable through this field.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView titleName;

  /**
   * Stores the thirteen references without checks; bind guarantees they are non-null before
   * calling it.
   */
  public ActivityMensesSetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout cycleLl, @NonNull TextView cycleSelectTv, @NonNull TextView cycleTv,
      @NonNull LinearLayout delayDaysLl, @NonNull TextView delayDaysSelectTv,
      @NonNull TextView delayDaysTv, @NonNull LinearLayout lastAuntLl,
      @NonNull TextView lastAuntSelectTv, @NonNull TextView lastAuntTv, @NonNull TextView saveBtn,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cycleLl = cycleLl;
    this.cycleSelectTv = cycleSelectTv;
    this.cycleTv = cycleTv;
    this.delayDaysLl = delayDaysLl;
    this.delayDaysSelectTv = delayDaysSelectTv;
    this.delayDaysTv = delayDaysTv;
    this.lastAuntLl = lastAuntLl;
    this.lastAuntSelectTv = lastAuntSelectTv;
    this.lastAuntTv = lastAuntTv;
    this.saveBtn = saveBtn;
    this.titleName = titleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMensesSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMensesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind expects; the parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_menses_set, parent, false);
    // addView is called on parent, so true with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMensesSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each, so on a break it names the first
    // view not found. For example, it names cycle_tv when backBtn, cycle_ll and cycle_select_tv
    // exist but cycle_tv does not.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cycle_ll;
      LinearLayout cycleLl = ViewBindings.findChildViewById(rootView, id);
      if (cycleLl == null) {
        break missingId;
      }

      id = R.id.cycle_select_tv;
      TextView cycleSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleSelectTv == null) {
        break missingId;
      }

      id = R.id.cycle_tv;
      TextView cycleTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.delay_days_ll;
      LinearLayout delayDaysLl = ViewBindings.findChildViewById(rootView, id);
      if (delayDaysLl == null) {
        break missingId;
      }

      id = R.id.delay_days_select_tv;
      TextView delayDaysSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (delayDaysSelectTv == null) {
        break missingId;
      }

      id = R.id.delay_days_tv;
      TextView delayDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (delayDaysTv == null) {
        break missingId;
      }

      id = R.id.last_aunt_ll;
      LinearLayout lastAuntLl = ViewBindings.findChildViewById(rootView, id);
      if (lastAuntLl == null) {
        break missingId;
      }

      id = R.id.last_aunt_select_tv;
      TextView lastAuntSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (lastAuntSelectTv == null) {
        break missingId;
      }

      id = R.id.last_aunt_tv;
      TextView lastAuntTv = ViewBindings.findChildViewById(rootView, id);
      if (lastAuntTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // save_btn must be a TextView or a subclass; another view type throws ClassCastException at
      // this assignment.
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityMensesSetBinding((LinearLayout) rootView, backBtn, cycleLl, cycleSelectTv,
          cycleTv, delayDaysLl, delayDaysSelectTv, delayDaysTv, lastAuntLl, lastAuntSelectTv,
          lastAuntTv, saveBtn, titleName);
    }
    // Resources.getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
