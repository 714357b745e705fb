/*
 * Connects a HolidayFragment to its inflated layout. The constructor looks up each view by id,
 * checks its type, stores it in the fragment's fields, and routes taps on the three section
 * headers to onViewClicked. It keeps its own references to those three header views so that unbind
 * can detach their listeners. unbind clears the fragment's fields and the listeners, and a second
 * call throws IllegalStateException.
 */
package com.zalnotor.calendar.view.fragment;

import android.view.View;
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
import com.zalnotor.calendar.view.widget.FollowListView;

public class HolidayFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private HolidayFragment target;

  /**
   * Held apart from the fragment's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View llJiaRiView;
  private View llJieQiView;
  private View llChineseFestivalView;

  @UiThread
  public HolidayFragment_ViewBinding(final HolidayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is absent or the
    // view has a different type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.JiaRiIndicator = Utils.findRequiredViewAsType(source, R.id.JiaRi_indicator, "field 'JiaRiIndicator'", AppCompatImageView.class);
    View view;
    // The header is found as a plain View first, so the same instance can be cast into llJiaRi,
    // remembered for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_jiaRi, "field 'llJiaRi' and method 'onViewClicked'");
    target.llJiaRi = Utils.castView(view, R.id.ll_jiaRi, "field 'llJiaRi'", LinearLayout.class);
    llJiaRiView = view;
    // DebouncingOnClickListener ignores further taps until a message it posts re-enables it, so a
    // fast double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data need the typed lookup alone, with no listener or saved
    // reference.
    target.jiaRiListView = Utils.findRequiredViewAsType(source, R.id.jiaRi_listView, "field 'jiaRiListView'", FollowListView.class);
    target.JieQiIndicator = Utils.findRequiredViewAsType(source, R.id.JieQi_indicator, "field 'JieQiIndicator'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_JieQi, "field 'llJieQi' and method 'onViewClicked'");
    target.llJieQi = Utils.castView(view, R.id.ll_JieQi, "field 'llJieQi'", LinearLayout.class);
    llJieQiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jieQiListView = Utils.findRequiredViewAsType(source, R.id.jieQi_listView, "field 'jieQiListView'", FollowListView.class);
    target.jiaRiText = Utils.findRequiredViewAsType(source, R.id.jiaRi_text, "field 'jiaRiText'", TextView.class);
    target.JieQiText = Utils.findRequiredViewAsType(source, R.id.JieQi_text, "field 'JieQiText'", TextView.class);
    target.chineseFestivalText = Utils.findRequiredViewAsType(source, R.id.chineseFestival_text, "field 'chineseFestivalText'", TextView.class);
    target.chineseFestivalIndicator = Utils.findRequiredViewAsType(source, R.id.chineseFestival_indicator, "field 'chineseFestivalIndicator'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ChineseFestival, "field 'llChineseFestival' and method 'onViewClicked'");
    target.llChineseFestival = Utils.castView(view, R.id.ll_ChineseFestival, "field 'llChineseFestival'", LinearLayout.class);
    llChineseFestivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chineseFestivalListView = Utils.findRequiredViewAsType(source, R.id.chineseFestival_listView, "field 'chineseFestivalListView'", FollowListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayFragment target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.JiaRiIndicator = null;
    target.llJiaRi = null;
    target.jiaRiListView = null;
    target.JieQiIndicator = null;
    target.llJieQi = null;
    target.jieQiListView = null;
    target.jiaRiText = null;
    target.JieQiText = null;
    target.chineseFestivalText = null;
    target.chineseFestivalIndicator = null;
    target.llChineseFestival = null;
    target.chineseFestivalListView = null;

    // Removing the listeners means the header views no longer call into the fragment after
    // unbinding.
    llJiaRiView.setOnClickListener(null);
    llJiaRiView = null;
    llJieQiView.setOnClickListener(null);
    llJieQiView = null;
    llChineseFestivalView.setOnClickListener(null);
    llChineseFestivalView = null;
  }
}
