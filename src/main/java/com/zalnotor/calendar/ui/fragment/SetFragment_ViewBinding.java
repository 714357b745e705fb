/*
 * Binds the settings screen of a SetFragment: header views, the week-start option with its icon
 * and label pairs, rows for language, region, font size, praise, share, feedback, privacy and
 * terms, two check boxes and two SwitchButtons. Eleven views get debouncing click listeners, and
 * all of them call the fragment's one onViewClicked(View) with the clicked view. Seven of those
 * views are also stored in target fields, while four are kept only in this binding's own view
 * fields. unbind nulls the 35 target fields, then removes all eleven listeners and drops the
 * views.
 */
package com.zalnotor.calendar.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.widget.SwitchButton;

public class SetFragment_ViewBinding implements Unbinder {
  public SetFragment target;

  /**
   * Holds the feedback row so unbind can remove its listener. Each of the eleven view fields pairs
   * with one clickable view and is set only in the constructor.
   */
  public View view7f090171;

  public View view7f09017b;

  public View view7f09017e;

  public View view7f09017c;

  public View view7f0900b2;

  public View view7f090174;

  public View view7f090175;

  /**
   * This field and the next three are the only references to the font size, terms, Buddhist check
   * and Taoist check rows, which have no fields in SetFragment. Without them unbind could not
   * detach those listeners.
   */
  public View view7f090173;

  public View view7f09017f;

  public View view7f090169;

  public View view7f09016a;

  /**
   * Must be called on the UI thread, with source holding every id below. The first missing or
   * mistyped view throws an IllegalStateException; later fields stay unset, and the listeners
   * already added stay in place.
   */
  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // backBtn and titleName are bound without a click listener in this binding.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llWeekFirst = Utils.findRequiredViewAsType(source, R.id.ll_week_first, "field 'llWeekFirst'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onViewClicked'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    view7f090171 = view;
    // Every listener in this class passes v rather than a fixed id, so onViewClicked must branch
    // on the clicked view to tell the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivZhouri, textZhouri, textZhouyi and ivZhouyi are bound without listeners; of this group,
    // only the converse_week_first frame gets one here.
    target.ivZhouri = Utils.findRequiredViewAsType(source, R.id.iv_zhouri, "field 'ivZhouri'", AppCompatImageView.class);
    target.textZhouri = Utils.findRequiredViewAsType(source, R.id.text_zhouri, "field 'textZhouri'", TextView.class);
    target.textZhouyi = Utils.findRequiredViewAsType(source, R.id.text_zhouyi, "field 'textZhouyi'", TextView.class);
    target.ivZhouyi = Utils.findRequiredViewAsType(source, R.id.iv_zhouyi, "field 'ivZhouyi'", AppCompatImageView.class);
    // converseWeekFirst is cast to FrameLayout, not to LinearLayout like the other rows. If the
    // layout changed it to another type, castView would throw.
    view = Utils.findRequiredView(source, R.id.converse_week_first, "field 'converseWeekFirst' and method 'onViewClicked'");
    target.converseWeekFirst = Utils.castView(view, R.id.converse_week_first, "field 'converseWeekFirst'", FrameLayout.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectedLanguage = Utils.findRequiredViewAsType(source, R.id.selected_language, "field 'selectedLanguage'", TextView.class);
    target.selectedRegion = Utils.findRequiredViewAsType(source, R.id.selected_region, "field 'selectedRegion'", TextView.class);
    target.selectedSize = Utils.findRequiredViewAsType(source, R.id.selected_size, "field 'selectedSize'", TextView.class);
    target.tvWeekFirst = Utils.findRequiredViewAsType(source, R.id.tv_week_first, "field 'tvWeekFirst'", TextView.class);
    target.tvHolidayRegionSelect = Utils.findRequiredViewAsType(source, R.id.tv_holiday_region_select, "field 'tvHolidayRegionSelect'", TextView.class);
    target.tvLanguageSelect = Utils.findRequiredViewAsType(source, R.id.tv_language_select, "field 'tvLanguageSelect'", TextView.class);
    target.tvFontSizeSelect = Utils.findRequiredViewAsType(source, R.id.tv_font_size_select, "field 'tvFontSizeSelect'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_holiday_region_select, "field 'llHolidayRegionSelect' and method 'onViewClicked'");
    target.llHolidayRegionSelect = Utils.castView(view, R.id.ll_holiday_region_select, "field 'llHolidayRegionSelect'", LinearLayout.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language_select, "field 'llLanguageSelect' and method 'onViewClicked'");
    target.llLanguageSelect = Utils.castView(view, R.id.ll_language_select, "field 'llLanguageSelect'", LinearLayout.class);
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check boxes are bound without listeners. Taps are caught by the ll_Buddhist_check and
    // ll_Taoist_check rows at the end of the constructor.
    target.tvBuddhist = Utils.findRequiredViewAsType(source, R.id.tv_Buddhist, "field 'tvBuddhist'", TextView.class);
    target.cbBuddhist = Utils.findRequiredViewAsType(source, R.id.cb_Buddhist, "field 'cbBuddhist'", CheckBox.class);
    target.tvTaoist = Utils.findRequiredViewAsType(source, R.id.tv_Taoist, "field 'tvTaoist'", TextView.class);
    target.cbTaoist = Utils.findRequiredViewAsType(source, R.id.cb_Taoist, "field 'cbTaoist'", CheckBox.class);
    // Both SwitchButtons are the app's own widget type. This binding only assigns them and gives
    // them no listener.
    target.saturdaySwitch = Utils.findRequiredViewAsType(source, R.id.saturdaySwitch, "field 'saturdaySwitch'", SwitchButton.class);
    target.saturdayLayout = Utils.findRequiredViewAsType(source, R.id.saturdayLayout, "field 'saturdayLayout'", LinearLayout.class);
    target.saturdayTv = Utils.findRequiredViewAsType(source, R.id.saturdayTv, "field 'saturdayTv'", TextView.class);
    // findRequiredView without a type keeps saturdayDivider as a plain View, so no cast can fail
    // for it.
    target.saturdayDivider = Utils.findRequiredView(source, R.id.saturdayDivider, "field 'saturdayDivider'");
    target.tbPerson = Utils.findRequiredViewAsType(source, R.id.tb_person, "field 'tbPerson'", SwitchButton.class);
    // Its description is only "method 'onViewClicked'", so this lookup stores no field in
    // SetFragment, and the view is kept only in view7f090173.
    view = Utils.findRequiredView(source, R.id.ll_font_size_select, "method 'onViewClicked'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms, "method 'onViewClicked'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Buddhist and Taoist rows follow the same method-only pattern as the font size and terms
    // rows.
    view = Utils.findRequiredView(source, R.id.ll_Buddhist_check, "method 'onViewClicked'");
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Taoist_check, "method 'onViewClicked'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetFragment target = this.target;
    // Throws on a second call because the first call nulled target. Without this check, the repeat
    // call would fail on the view fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 35 field assignments from the constructor are undone, so after unbind the fragment holds
    // none of the views found in source.
    target.backBtn = null;
    target.titleName = null;
    target.llWeekFirst = null;
    target.llFeedBack = null;
    target.llPraise = null;
    target.llShare = null;
    target.llPrivacy = null;
    target.ivZhouri = null;
    target.textZhouri = null;
    target.textZhouyi = null;
    target.ivZhouyi = null;
    target.converseWeekFirst = null;
    target.selectedLanguage = null;
    target.selectedRegion = null;
    target.selectedSize = null;
    target.tvWeekFirst = null;
    target.tvHolidayRegionSelect = null;
    target.tvLanguageSelect = null;
    target.tvFontSizeSelect = null;
    target.tvPraise = null;
    target.tvShare = null;
    target.tvFeedBack = null;
    target.tvPrivacy = null;
    target.tvTerms = null;
    target.llHolidayRegionSelect = null;
    target.llLanguageSelect = null;
    target.tvBuddhist = null;
    target.cbBuddhist = null;
    target.tvTaoist = null;
    target.cbTaoist = null;
    target.saturdaySwitch = null;
    target.saturdayLayout = null;
    target.saturdayTv = null;
    target.saturdayDivider = null;
    target.tbPerson = null;

    // Listeners are cleared last, and each view field is nulled right after its listener. The
    // anonymous listeners hold target, so a view left with one would keep the fragment reachable.
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    // The Taoist row is detached last, matching its place at the end of the constructor. Adding a
    // clickable view means adding a field and a pair of lines in this block.
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}
