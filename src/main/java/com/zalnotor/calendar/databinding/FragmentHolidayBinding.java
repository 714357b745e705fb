/*
 * Binds the holiday screen: a LinearLayout root with a FrameLayout, three TextViews, a ViewPager2
 * and an included title section. bind finds each child in order and turns the view under
 * titleLayout into a LayoutTitleBinding through that class's bind, so the title's views are
 * reached through the nested object. inflate builds the tree from the layout resource and then
 * calls bind on the new root.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnotor.calendar.R;

public final class FragmentHolidayBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout floatCategoryParent;

  @NonNull
  public final TextView hotFestivalText;

  @NonNull
  public final TextView legalFestivalText;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView solarTermsText;

  /**
   * This is a nested binding, so title views are reached through titleLayout, and the included
   * view itself through that object's own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  public FragmentHolidayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout floatCategoryParent, @NonNull TextView hotFestivalText,
      @NonNull TextView legalFestivalText, @NonNull ViewPager2 mViewPager,
      @NonNull TextView solarTermsText, @NonNull LayoutTitleBinding titleLayout) {
    this.rootView = rootView;
    this.floatCategoryParent = floatCategoryParent;
    this.hotFestivalText = hotFestivalText;
    this.legalFestivalText = legalFestivalText;
    this.mViewPager = mViewPager;
    this.solarTermsText = solarTermsText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout parameters; the manual addView
    // below attaches the view, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHolidayBinding bind(@NonNull View rootView) {
    // id holds the resource under test, so the exception names the first child not found, checked
    // in the order floatCategoryParent, hotFestivalText, legalFestivalText, mViewPager,
    // solarTermsText, titleLayout.
    int id;
    missingId: {
      id = R.id.floatCategoryParent;
      FrameLayout floatCategoryParent = ViewBindings.findChildViewById(rootView, id);
      if (floatCategoryParent == null) {
        break missingId;
      }

      id = R.id.hotFestivalText;
      TextView hotFestivalText = ViewBindings.findChildViewById(rootView, id);
      if (hotFestivalText == null) {
        break missingId;
      }

      id = R.id.legalFestivalText;
      TextView legalFestivalText = ViewBindings.findChildViewById(rootView, id);
      if (legalFestivalText == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.solarTermsText;
      TextView solarTermsText = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs only after every other child was found; any failure inside it is
      // raised by LayoutTitleBinding, so the message built below never covers views inside the
      // title section.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new FragmentHolidayBinding((LinearLayout) rootView, floatCategoryParent, hotFestivalText,
          legalFestivalText, mViewPager, solarTermsText, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
