/*
 * Holds typed references to the views of the fragment_set layout, so callers reach each checkbox,
 * row, label and switch without their own lookups. Instances come from inflate, which inflates the
 * layout and passes the root to bind, or from bind called on a tree that is already inflated. bind
 * looks up every required id in a fixed order under the root and wraps the title subtree in a
 * LayoutTitleBinding. Only when every lookup succeeds does it call the constructor; the first id
 * not found ends the search with a NullPointerException naming that id. Every field is final and
 * set once, so a binding keeps the references found at bind time.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.widget.SwitchButton;

/**
 * Final and without setters, so a binding can only be built through bind, directly or via inflate,
 * or by passing every view to the constructor by hand.
 */
public final class FragmentSetBinding {
/**
 * The layout's top view, cast to FrameLayout in bind; getRoot returns it, and it is the view a
 * fragment or activity attaches.
 */
@NonNull
public final FrameLayout rootView;

@NonNull
public final CheckBox cbBuddhist;

@NonNull
public final CheckBox cbTaoist;

/**
 * Declared as FrameLayout here and in bind, so its layout entry must be a FrameLayout or a
 * subclass, or the assignment from findChildViewById fails with a ClassCastException.
 */
@NonNull
public final FrameLayout converseWeekFirst;

@NonNull
public final AppCompatImageView ivZhouri;

@NonNull
public final AppCompatImageView ivZhouyi;

@NonNull
public final LinearLayout llBuddhistCheck;

@NonNull
public final LinearLayout llFeedBack;

@NonNull
public final LinearLayout llFontSizeSelect;

@NonNull
public final LinearLayout llHolidayRegionSelect;

@NonNull
public final LinearLayout llLanguageSelect;

@NonNull
public final LinearLayout llPraise;

@NonNull
public final LinearLayout llPrivacy;

@NonNull
public final LinearLayout llShare;

@NonNull
public final LinearLayout llTaoistCheck;

@NonNull
public final LinearLayout llTerms;

@NonNull
public final LinearLayout llWeekFirst;

@NonNull
public final RelativeLayout personalizedLL;

@NonNull
public final TextView proDescTv;

@NonNull
public final TextView proTitleTv;

@NonNull
public final LinearLayout proUpgrade;

/**
 * Typed as plain View, so any widget class with this id satisfies the lookup; only visibility and
 * other View members are reachable through it.
 */
@NonNull
public final View regionDivider;

@NonNull
public final View saturdayDivider;

@NonNull
public final LinearLayout saturdayLayout;

@NonNull
public final SwitchButton saturdaySwitch;

@NonNull
public final TextView saturdayTv;

@NonNull
public final TextView selectedLanguage;

@NonNull
public final TextView selectedRegion;

@NonNull
public final TextView selectedSize;

@NonNull
public final SwitchButton tbPerson;

@NonNull
public final TextView textZhouri;

@NonNull
public final TextView textZhouyi;

/**
 * Not a raw view but the binding built over the included title subtree, so title widgets are
 * reached as titleLayout followed by that binding's own fields.
 */
@NonNull
public final LayoutTitleBinding titleLayout;

@NonNull
public final TextView tvBuddhist;

@NonNull
public final TextView tvFeedBack;

@NonNull
public final TextView tvFontSizeSelect;

@NonNull
public final TextView tvHolidayRegionSelect;

@NonNull
public final TextView tvLanguageSelect;

@NonNull
public final TextView tvPersonDesc;

@NonNull
public final TextView tvPersonTitle;

@NonNull
public final TextView tvPraise;

@NonNull
public final TextView tvPrivacy;

@NonNull
public final TextView tvShare;

@NonNull
public final TextView tvTaoist;

@NonNull
public final TextView tvTerms;

@NonNull
public final TextView tvWeekFirst;

public FragmentSetBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBuddhist,
    @NonNull CheckBox cbTaoist, @NonNull FrameLayout converseWeekFirst,
    @NonNull AppCompatImageView ivZhouri, @NonNull AppCompatImageView ivZhouyi,
    @NonNull LinearLayout llBuddhistCheck, @NonNull LinearLayout llFeedBack,
    @NonNull LinearLayout llFontSizeSelect, @NonNull LinearLayout llHolidayRegionSelect,
    @NonNull LinearLayout llLanguageSelect, @NonNull LinearLayout llPraise,
    @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llShare,
    @NonNull LinearLayout llTaoistCheck, @NonNull LinearLayout llTerms,
    @NonNull LinearLayout llWeekFirst, @NonNull RelativeLayout personalizedLL,
    @NonNull TextView proDescTv, @NonNull TextView proTitleTv, @NonNull LinearLayout proUpgrade,
    @NonNull View regionDivider, @NonNull View saturdayDivider,
    @NonNull LinearLayout saturdayLayout, @NonNull SwitchButton saturdaySwitch,
    @NonNull TextView saturdayTv, @NonNull TextView selectedLanguage,
    @NonNull TextView selectedRegion, @NonNull TextView selectedSize, @NonNull SwitchButton tbPerson,
    @NonNull TextView textZhouri, @NonNull TextView textZhouyi, @NonNull LayoutTitleBinding titleLayout,
    @NonNull TextView tvBuddhist, @NonNull TextView tvFeedBack, @NonNull TextView tvFontSizeSelect,
    @NonNull TextView tvHolidayRegionSelect, @NonNull TextView tvLanguageSelect,
    @NonNull TextView tvPersonDesc, @NonNull TextView tvPersonTitle, @NonNull TextView tvPraise,
    @NonNull TextView tvPrivacy, @NonNull TextView tvShare, @NonNull TextView tvTaoist,
    @NonNull TextView tvTerms, @NonNull TextView tvWeekFirst) {
  // Straight field copies with no lookups or side effects; the parameter order must match the
  // argument order in bind, since many parameters share a type and a swap would still compile.
  this.rootView = rootView;
  this.cbBuddhist = cbBuddhist;
  this.cbTaoist = cbTaoist;
  this.converseWeekFirst = converseWeekFirst;
  this.ivZhouri = ivZhouri;
  this.ivZhouyi = ivZhouyi;
  this.llBuddhistCheck = llBuddhistCheck;
  this.llFeedBack = llFeedBack;
  this.llFontSizeSelect = llFontSizeSelect;
  this.llHolidayRegionSelect = llHolidayRegionSelect;
  this.llLanguageSelect = llLanguageSelect;
  this.llPraise = llPraise;
  this.llPrivacy = llPrivacy;
  this.llShare = llShare;
  this.llTaoistCheck = llTaoistCheck;
  this.llTerms = llTerms;
  this.llWeekFirst = llWeekFirst;
  this.personalizedLL = personalizedLL;
  this.proDescTv = proDescTv;
  this.proTitleTv = proTitleTv;
  this.proUpgrade = proUpgrade;
  this.regionDivider = regionDivider;
  this.saturdayDivider = saturdayDivider;
  this.saturdayLayout = saturdayLayout;
  this.saturdaySwitch = saturdaySwitch;
  this.saturdayTv = saturdayTv;
  this.selectedLanguage = selectedLanguage;
  this.selectedRegion = selectedRegion;
  this.selectedSize = selectedSize;
  this.tbPerson = tbPerson;
  this.textZhouri = textZhouri;
  this.textZhouyi = textZhouyi;
  this.titleLayout = titleLayout;
  this.tvBuddhist = tvBuddhist;
  this.tvFeedBack = tvFeedBack;
  this.tvFontSizeSelect = tvFontSizeSelect;
  this.tvHolidayRegionSelect = tvHolidayRegionSelect;
  this.tvLanguageSelect = tvLanguageSelect;
  this.tvPersonDesc = tvPersonDesc;
  this.tvPersonTitle = tvPersonTitle;
  this.tvPraise = tvPraise;
  this.tvPrivacy = tvPrivacy;
  this.tvShare = tvShare;
  this.tvTaoist = tvTaoist;
  this.tvTerms = tvTerms;
  this.tvWeekFirst = tvWeekFirst;
}

/**
 * Returns the same FrameLayout on every call, never a copy or a freshly inflated view.
 */
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and no attaching, so the root gets no layout params from a parent until
 * the caller adds it somewhere.
 */
@NonNull
public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * With attachToParent true the parent must be non-null, because parent.addView is called on it
 * directly.
 */
@NonNull
public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passes false even when attaching, so the inflater only uses parent to build layout params; the
  // add is done below, letting the root be added once and still be the value handed to bind.
  View root = inflater.inflate(R.layout.fragment_set, parent, false);
  // The root is added after inflation but before bind, so a failed bind leaves the root already
  // attached to parent.
  if (attachToParent) {
    parent.addView(root);
  }
  // Every view lookup and the missing-view check happen in bind, so both inflate paths fail the
  // same way when the layout lacks an id.
  return bind(root);
}

/**
 * Runs every lookup in declaration order and stops at the first id not found; rootView must be a
 * FrameLayout, or the cast at the end throws ClassCastException after all lookups have succeeded.
 */
public static FragmentSetBinding bind(@NonNull View rootView) {
  // Holds the id currently being looked up; it is updated before each lookup so that after a break
  // it still names the view that was not found.
  int id;
  // Labeled block: a break jumps past the return to the error code at its end, which avoids one
  // throw per lookup while reporting the exact id.
  missingId: {
    id = R.id.cb_Buddhist;
    // ViewBindings.findChildViewById searches for the id under rootView and returns null when no
    // view has it; the result is assigned to the declared type without a check.
    CheckBox cbBuddhist = ViewBindings.findChildViewById(rootView, id);
    // Each view is required, so null here and in every step below ends the search at once; later
    // ids are not looked up.
    if (cbBuddhist == null) {
      break missingId;
    }

    id = R.id.cb_Taoist;
    CheckBox cbTaoist = ViewBindings.findChildViewById(rootView, id);
    if (cbTaoist == null) {
      break missingId;
    }

    id = R.id.converse_week_first;
    FrameLayout converseWeekFirst = ViewBindings.findChildViewById(rootView, id);
    if (converseWeekFirst == null) {
      break missingId;
    }

    id = R.id.iv_zhouri;
    AppCompatImageView ivZhouri = ViewBindings.findChildViewById(rootView, id);
    if (ivZhouri == null) {
      break missingId;
    }

    id = R.id.iv_zhouyi;
    AppCompatImageView ivZhouyi = ViewBindings.findChildViewById(rootView, id);
    if (ivZhouyi == null) {
      break missingId;
    }

    id = R.id.ll_Buddhist_check;
    LinearLayout llBuddhistCheck = ViewBindings.findChildViewById(rootView, id);
    if (llBuddhistCheck == null) {
      break missingId;
    }

    id = R.id.ll_feed_back;
    LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
    if (llFeedBack == null) {
      break missingId;
    }

    id = R.id.ll_font_size_select;
    LinearLayout llFontSizeSelect = ViewBindings.findChildViewById(rootView, id);
    if (llFontSizeSelect == null) {
      break missingId;
    }

    id = R.id.ll_holiday_region_select;
    LinearLayout llHolidayRegionSelect = ViewBindings.findChildViewById(rootView, id);
    if (llHolidayRegionSelect == null) {
      break missingId;
    }

    id = R.id.ll_language_select;
    LinearLayout llLanguageSelect = ViewBindings.findChildViewById(rootView, id);
    if (llLanguageSelect == null) {
      break missingId;
    }

    id = R.id.ll_praise;
    LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
    if (llPraise == null) {
      break missingId;
    }

    id = R.id.ll_privacy;
    LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
    if (llPrivacy == null) {
      break missingId;
    }

    id = R.id.ll_share;
    LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
    if (llShare == null) {
      break missingId;
    }

    id = R.id.ll_Taoist_check;
    LinearLayout llTaoistCheck = ViewBindings.findChildViewById(rootView, id);
    if (llTaoistCheck == null) {
      break missingId;
    }

    id = R.id.ll_terms;
    LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
    if (llTerms == null) {
      break missingId;
    }

    id = R.id.ll_week_first;
    LinearLayout llWeekFirst = ViewBindings.findChildViewById(rootView, id);
    if (llWeekFirst == null) {
      break missingId;
    }

    // The view's id is personalizedLL although the field holds a RelativeLayout, so the type check
    // comes only from this declared type.
    id = R.id.personalizedLL;
    RelativeLayout personalizedLL = ViewBindings.findChildViewById(rootView, id);
    if (personalizedLL == null) {
      break missingId;
    }

    id = R.id.proDescTv;
    TextView proDescTv = ViewBindings.findChildViewById(rootView, id);
    if (proDescTv == null) {
      break missingId;
    }

    id = R.id.proTitleTv;
    TextView proTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (proTitleTv == null) {
      break missingId;
    }

    id = R.id.pro_upgrade;
    LinearLayout proUpgrade = ViewBindings.findChildViewById(rootView, id);
    if (proUpgrade == null) {
      break missingId;
    }

    id = R.id.regionDivider;
    View regionDivider = ViewBindings.findChildViewById(rootView, id);
    if (regionDivider == null) {
      break missingId;
    }

    id = R.id.saturdayDivider;
    View saturdayDivider = ViewBindings.findChildViewById(rootView, id);
    if (saturdayDivider == null) {
      break missingId;
    }

    id = R.id.saturdayLayout;
    LinearLayout saturdayLayout = ViewBindings.findChildViewById(rootView, id);
    if (saturdayLayout == null) {
      break missingId;
    }

    // SwitchButton is the app's own widget class, so the layout must use that class for this id
    // for the assignment to hold.
    id = R.id.saturdaySwitch;
    SwitchButton saturdaySwitch = ViewBindings.findChildViewById(rootView, id);
    if (saturdaySwitch == null) {
      break missingId;
    }

    id = R.id.saturdayTv;
    TextView saturdayTv = ViewBindings.findChildViewById(rootView, id);
    if (saturdayTv == null) {
      break missingId;
    }

    id = R.id.selected_language;
    TextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
    if (selectedLanguage == null) {
      break missingId;
    }

    id = R.id.selected_region;
    TextView selectedRegion = ViewBindings.findChildViewById(rootView, id);
    if (selectedRegion == null) {
      break missingId;
    }

    id = R.id.selected_size;
    TextView selectedSize = ViewBindings.findChildViewById(rootView, id);
    if (selectedSize == null) {
      break missingId;
    }

    id = R.id.tb_person;
    SwitchButton tbPerson = ViewBindings.findChildViewById(rootView, id);
    if (tbPerson == null) {
      break missingId;
    }

    id = R.id.text_zhouri;
    TextView textZhouri = ViewBindings.findChildViewById(rootView, id);
    if (textZhouri == null) {
      break missingId;
    }

    id = R.id.text_zhouyi;
    TextView textZhouyi = ViewBindings.findChildViewById(rootView, id);
    if (textZhouyi == null) {
      break missingId;
    }

    id = R.id.titleLayout;
    // Looked up as a plain View because only its id is needed here; its children are found by
    // LayoutTitleBinding.bind, not by this method.
    View titleLayout = ViewBindings.findChildViewById(rootView, id);
    if (titleLayout == null) {
      break missingId;
    }
    // Any failure inside LayoutTitleBinding.bind surfaces from this call, so the title subtree is
    // checked before the remaining tv_ lookups run.
    LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

    id = R.id.tv_Buddhist;
    TextView tvBuddhist = ViewBindings.findChildViewById(rootView, id);
    if (tvBuddhist == null) {
      break missingId;
    }

    id = R.id.tv_feed_back;
    TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
    if (tvFeedBack == null) {
      break missingId;
    }

    id = R.id.tv_font_size_select;
    TextView tvFontSizeSelect = ViewBindings.findChildViewById(rootView, id);
    if (tvFontSizeSelect == null) {
      break missingId;
    }

    id = R.id.tv_holiday_region_select;
    TextView tvHolidayRegionSelect = ViewBindings.findChildViewById(rootView, id);
    if (tvHolidayRegionSelect == null) {
      break missingId;
    }

    id = R.id.tv_language_select;
    TextView tvLanguageSelect = ViewBindings.findChildViewById(rootView, id);
    if (tvLanguageSelect == null) {
      break missingId;
    }

    id = R.id.tv_person_desc;
    TextView tvPersonDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvPersonDesc == null) {
      break missingId;
    }

    id = R.id.tv_person_title;
    TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvPersonTitle == null) {
      break missingId;
    }

    id = R.id.tv_praise;
    TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
    if (tvPraise == null) {
      break missingId;
    }

    id = R.id.tv_privacy;
    TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
    if (tvPrivacy == null) {
      break missingId;
    }

    id = R.id.tv_share;
    TextView tvShare = ViewBindings.findChildViewById(rootView, id);
    if (tvShare == null) {
      break missingId;
    }

    id = R.id.tv_Taoist;
    TextView tvTaoist = ViewBindings.findChildViewById(rootView, id);
    if (tvTaoist == null) {
      break missingId;
    }

    id = R.id.tv_terms;
    TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
    if (tvTerms == null) {
      break missingId;
    }

    // Last required lookup; passing it means every view was found and the block reaches the return
    // below.
    id = R.id.tv_week_first;
    TextView tvWeekFirst = ViewBindings.findChildViewById(rootView, id);
    if (tvWeekFirst == null) {
      break missingId;
    }

    // Reached only when no lookup broke out; the arguments follow the constructor's parameter
    // order exactly, with binding_titleLayout in place of the raw title view.
    return new FragmentSetBinding((FrameLayout) rootView, cbBuddhist, cbTaoist, converseWeekFirst,
        ivZhouri, ivZhouyi, llBuddhistCheck, llFeedBack, llFontSizeSelect, llHolidayRegionSelect,
        llLanguageSelect, llPraise, llPrivacy, llShare, llTaoistCheck, llTerms, llWeekFirst,
        personalizedLL, proDescTv, proTitleTv, proUpgrade, regionDivider, saturdayDivider,
        saturdayLayout, saturdaySwitch, saturdayTv, selectedLanguage, selectedRegion, selectedSize,
        tbPerson, textZhouri, textZhouyi, binding_titleLayout, tvBuddhist, tvFeedBack,
        tvFontSizeSelect, tvHolidayRegionSelect, tvLanguageSelect, tvPersonDesc, tvPersonTitle,
        tvPraise, tvPrivacy, tvShare, tvTaoist, tvTerms, tvWeekFirst);
  }
  // getResourceName gives the full name of the failing id, as package:type/entry; for example, if
  // cb_Buddhist is found but cb_Taoist is not, id still equals R.id.cb_Taoist and this yields
  // com.zalnotor.calendar:id/cb_Taoist.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown as NullPointerException with a message like Missing required view with ID:
  // com.zalnotor.calendar:id/cb_Taoist, so only the first missing view is reported even if several
  // are absent.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
