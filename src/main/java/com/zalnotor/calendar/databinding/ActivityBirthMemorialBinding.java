/*
 * Holds typed references to the root and six child views of the activity_birth_memorial layout.
 * inflate builds the tree and hands it to bind. bind resolves each child by id in declaration
 * order and throws with the resource name of the first one missing. The constructor only stores
 * references, and getRoot returns the bound LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnotor.calendar.R;

public final class ActivityBirthMemorialBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView memoryTv;

  /**
   * Typed as a plain View, so the element with id middle_guideline may be any view class.
   */
  @NonNull
  public final View middleGuideline;

  @NonNull
  public final TextView titleName;

  /**
   * Stores the seven references as given; it performs no checks of its own.
   */
  public ActivityBirthMemorialBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TextView birthdayTv, @NonNull ViewPager2 mViewPager, @NonNull TextView memoryTv,
      @NonNull View middleGuideline, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthdayTv = birthdayTv;
    this.mViewPager = mViewPager;
    this.memoryTv = memoryTv;
    this.middleGuideline = middleGuideline;
    this.titleName = titleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthMemorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind gets the layout root rather than the parent.
    // The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_birth_memorial, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthMemorialBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, a break leaves the failing id for the message
    // below.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The lookup result is cast to ViewPager2, so the element with id mViewPager must be that
      // class.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.memory_tv;
      TextView memoryTv = ViewBindings.findChildViewById(rootView, id);
      if (memoryTv == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      View middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityBirthMemorialBinding((LinearLayout) rootView, backBtn, birthdayTv,
          mViewPager, memoryTv, middleGuideline, titleName);
    }
    // The name comes out like "com.zalnotor.calendar:id/mViewPager" and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
