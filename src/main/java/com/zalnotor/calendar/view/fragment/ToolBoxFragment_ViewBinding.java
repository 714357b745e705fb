/*
 * Wires a ToolBoxFragment to its inflated layout. The constructor finds each view by id with a
 * type check, stores it in the fragment's fields, and attaches a click listener that forwards to
 * onViewClicked on each of the six clickable rows. It keeps its own references to those six views
 * because unbind clears the fragment's fields first and then still needs the views to remove their
 * listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.zalnotor.calendar.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class ToolBoxFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ToolBoxFragment target;

  /**
   * One click-target view per row that calls onViewClicked, kept apart from the fragment's fields
   * so unbind can reach them after those are nulled.
   */
  private View llConstellationView;
  private View llDayPeriodView;
  private View llLunarConverseView;
  private View converseWeekFirstView;
  private View llWeekFirstView;
  private View llFeedBackView;

  @UiThread
  public ToolBoxFragment_ViewBinding(final ToolBoxFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field when the id is absent from the layout or the view is
    // not an ImageButton.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    // Each clickable row is found as a plain View, cast into its typed field, remembered here and
    // given a listener, in that order. One instance serves all three purposes.
    view = Utils.findRequiredView(source, R.id.ll_constellation, "field 'llConstellation' and method 'onViewClicked'");
    target.llConstellation = Utils.castView(view, R.id.ll_constellation, "field 'llConstellation'", LinearLayout.class);
    llConstellationView = view;
    // The debounced listener ignores a quick second tap until it re-enables itself through a
    // posted message. This keeps a double tap from opening an activity twice or flipping the week
    // setting straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day_period, "field 'llDayPeriod' and method 'onViewClicked'");
    target.llDayPeriod = Utils.castView(view, R.id.ll_day_period, "field 'llDayPeriod'", LinearLayout.class);
    llDayPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lunar_converse, "field 'llLunarConverse' and method 'onViewClicked'");
    target.llLunarConverse = Utils.castView(view, R.id.ll_lunar_converse, "field 'llLunarConverse'", LinearLayout.class);
    llLunarConverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_first, "field 'llWeekFirst' and method 'onViewClicked'");
    target.llWeekFirst = Utils.castView(view, R.id.ll_week_first, "field 'llWeekFirst'", LinearLayout.class);
    llWeekFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onViewClicked'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    llFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are never clicked, so they need only the typed lookup, with no listener or
    // saved reference.
    target.ivZhouri = Utils.findRequiredViewAsType(source, R.id.iv_zhouri, "field 'ivZhouri'", AppCompatImageView.class);
    target.textZhouri = Utils.findRequiredViewAsType(source, R.id.text_zhouri, "field 'textZhouri'", TextView.class);
    target.textZhouyi = Utils.findRequiredViewAsType(source, R.id.text_zhouyi, "field 'textZhouyi'", TextView.class);
    target.ivZhouyi = Utils.findRequiredViewAsType(source, R.id.iv_zhouyi, "field 'ivZhouyi'", AppCompatImageView.class);
    // converse_week_first is a FrameLayout rather than a LinearLayout, and castView checks for
    // that type.
    view = Utils.findRequiredView(source, R.id.converse_week_first, "field 'converseWeekFirst' and method 'onViewClicked'");
    target.converseWeekFirst = Utils.castView(view, R.id.converse_week_first, "field 'converseWeekFirst'", FrameLayout.class);
    converseWeekFirstView = view;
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
    ToolBoxFragment target = this.target;
    // Stops a second unbind from running on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, twelve in all, so the fragment keeps no views
    // from this layout.
    target.backBtn = null;
    target.titleName = null;
    target.llConstellation = null;
    target.llDayPeriod = null;
    target.llLunarConverse = null;
    target.llWeekFirst = null;
    target.llFeedBack = null;
    target.ivZhouri = null;
    target.textZhouri = null;
    target.textZhouyi = null;
    target.ivZhouyi = null;
    target.converseWeekFirst = null;

    // Detaching each of the six listeners leaves the rows with no path back to the fragment, and
    // the saved references are then dropped.
    llConstellationView.setOnClickListener(null);
    llConstellationView = null;
    llDayPeriodView.setOnClickListener(null);
    llDayPeriodView = null;
    llLunarConverseView.setOnClickListener(null);
    llLunarConverseView = null;
    llWeekFirstView.setOnClickListener(null);
    llWeekFirstView = null;
    llFeedBackView.setOnClickListener(null);
    llFeedBackView = null;
    converseWeekFirstView.setOnClickListener(null);
    converseWeekFirstView = null;
  }
}
