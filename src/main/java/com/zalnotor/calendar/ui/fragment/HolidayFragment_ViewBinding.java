/*
 * Binds a HolidayFragment's header, three text views and a ViewPager from source.
 * legalFestivalText, solarTermsText and hotFestivalText each get a debouncing click listener that
 * passes the clicked view to the fragment's onViewClicked(View), so one handler serves all three.
 * The three clicked views are stored in view7f090162, view7f090296 and view7f090135 for unbind.
 * unbind nulls the six fields and then detaches the listeners.
 */
package com.zalnotor.calendar.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class HolidayFragment_ViewBinding implements Unbinder {
  public HolidayFragment target;

  public View view7f090162;

  public View view7f090296;

  public View view7f090135;

  @UiThread
  public HolidayFragment_ViewBinding(final HolidayFragment target, View source) {
    this.target = target;

    View view;
    // The back button is bound as a plain field with no click listener here, unlike the activity
    // bindings that send its clicks to onViewClicked.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView and castView are split so the untyped view can both be stored for unbind
    // and be assigned with its TextView type. castView throws if the view it finds is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.legalFestivalText, "field 'legalFestivalText' and method 'onViewClicked'");
    target.legalFestivalText = Utils.castView(view, R.id.legalFestivalText, "field 'legalFestivalText'", TextView.class);
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.solarTermsText, "field 'solarTermsText' and method 'onViewClicked'");
    target.solarTermsText = Utils.castView(view, R.id.solarTermsText, "field 'solarTermsText'", TextView.class);
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotFestivalText, "field 'hotFestivalText' and method 'onViewClicked'");
    target.hotFestivalText = Utils.castView(view, R.id.hotFestivalText, "field 'hotFestivalText'", TextView.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HolidayFragment target = this.target;
    // Fails with a clear message on a repeat call, instead of a NullPointerException on the view
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.legalFestivalText = null;
    target.solarTermsText = null;
    target.hotFestivalText = null;
    target.mViewPager = null;

    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
  }
}
