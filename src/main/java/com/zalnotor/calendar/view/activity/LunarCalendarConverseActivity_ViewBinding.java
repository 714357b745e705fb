/*
 * Binds LunarCalendarConverseActivity's back button, title, both date texts and both date rows.
 * Clicks on the back button and the two rows go to the activity's onViewClicked. The one-argument
 * form searches the decor view, so the content view must be set first. unbind nulls every bound
 * field, detaches the three listeners and throws on a second call.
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

public class LunarCalendarConverseActivity_ViewBinding implements Unbinder {
  private LunarCalendarConverseActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View backBtnView;

  private View llLunarDateView;

  private View llNormalDateView;

  @UiThread
  public LunarCalendarConverseActivity_ViewBinding(LunarCalendarConverseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LunarCalendarConverseActivity_ViewBinding(final LunarCalendarConverseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two date text views are bound without listeners; only the rows that enclose them take
    // clicks.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.lunarDate = Utils.findRequiredViewAsType(source, R.id.lunar_date, "field 'lunarDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lunar_date, "field 'llLunarDate' and method 'onViewClicked'");
    target.llLunarDate = Utils.castView(view, R.id.ll_lunar_date, "field 'llLunarDate'", LinearLayout.class);
    llLunarDateView = view;
    // DebouncingOnClickListener ignores further clicks from any bound view until the main thread
    // has run its re-enable post. A quick double tap on a row therefore opens the picker only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.normalDate = Utils.findRequiredViewAsType(source, R.id.normal_date, "field 'normalDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_normal_date, "field 'llNormalDate' and method 'onViewClicked'");
    target.llNormalDate = Utils.castView(view, R.id.ll_normal_date, "field 'llNormalDate'", LinearLayout.class);
    llNormalDateView = view;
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
    LunarCalendarConverseActivity target = this.target;
    // A second unbind throws rather than passing silently. The check comes before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.lunarDate = null;
    target.llLunarDate = null;
    target.normalDate = null;
    target.llNormalDate = null;

    // Detaching the row listeners stops later taps from calling onViewClicked on an unbound
    // activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    llLunarDateView.setOnClickListener(null);
    llLunarDateView = null;
    llNormalDateView.setOnClickListener(null);
    llNormalDateView = null;
  }
}
