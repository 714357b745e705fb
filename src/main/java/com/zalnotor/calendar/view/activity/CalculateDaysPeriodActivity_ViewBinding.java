/*
 * Connects a CalculateDaysPeriodActivity to its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. Clicks on the back button, both date rows and
 * the result text all go to the activity's single onViewClicked method. The one-argument
 * constructor searches the window's decor view, so the activity must set its content view before
 * binding. unbind reverses the work by clearing the activity's fields and detaching each listener,
 * and a second unbind call throws.
 */
package com.zalnotor.calendar.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class CalculateDaysPeriodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CalculateDaysPeriodActivity target;

  /**
   * The clickable views are kept here only so unbind can reach them and remove their listeners.
   */
  private View backBtnView;

  private View llFirstDateView;

  private View llSecondDateView;

  private View textResultView;

  @UiThread
  public CalculateDaysPeriodActivity_ViewBinding(CalculateDaysPeriodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateDaysPeriodActivity_ViewBinding(final CalculateDaysPeriodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is missing from the layout,
    // so a layout without any of these views cannot be bound silently.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // DebouncingOnClickListener hands each accepted click to doClick, which passes on the clicked
    // view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.firstDate = Utils.findRequiredViewAsType(source, R.id.first_date, "field 'firstDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_first_date, "field 'llFirstDate' and method 'onViewClicked'");
    target.llFirstDate = Utils.castView(view, R.id.ll_first_date, "field 'llFirstDate'", LinearLayout.class);
    llFirstDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondDate = Utils.findRequiredViewAsType(source, R.id.second_date, "field 'secondDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_second_date, "field 'llSecondDate' and method 'onViewClicked'");
    target.llSecondDate = Utils.castView(view, R.id.ll_second_date, "field 'llSecondDate'", LinearLayout.class);
    llSecondDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_result, "field 'textResult' and method 'onViewClicked'");
    target.textResult = Utils.castView(view, R.id.text_result, "field 'textResult'", TextView.class);
    textResultView = view;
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
    CalculateDaysPeriodActivity target = this.target;
    // A second unbind stops here; without this check, the field clears below would dereference a
    // null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.firstDate = null;
    target.llFirstDate = null;
    target.secondDate = null;
    target.llSecondDate = null;
    target.textResult = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    llFirstDateView.setOnClickListener(null);
    llFirstDateView = null;
    llSecondDateView.setOnClickListener(null);
    llSecondDateView = null;
    textResultView.setOnClickListener(null);
    textResultView = null;
  }
}
