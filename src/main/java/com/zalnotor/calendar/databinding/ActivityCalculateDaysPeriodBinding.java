/*
 * Holds typed references to the root and nine child views of the activity_calculate_days_period
 * layout. inflate builds the tree and hands it to bind. bind looks up each child by id in a fixed
 * order, and the first one not found ends the binding with a NullPointerException naming that id.
 * The constructor only stores the references, and getRoot returns the bound LinearLayout.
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

public final class ActivityCalculateDaysPeriodBinding {
  /**
   * This is the root given to bind; the cast there requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView firstDate;

  /**
   * Typed as LinearLayout, so the elements with ids ll_first_date and ll_second_date must be
   * LinearLayouts for the typed lookups in bind to succeed.
   */
  @NonNull
  public final LinearLayout llFirstDate;

  @NonNull
  public final LinearLayout llSecondDate;

  @NonNull
  public final TextView secondDate;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvSecondDate;

  /**
   * Assigns the ten references as passed, with no lookups or null checks.
   */
  public ActivityCalculateDaysPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView firstDate, @NonNull LinearLayout llFirstDate,
      @NonNull LinearLayout llSecondDate, @NonNull TextView secondDate,
      @NonNull TextView textResult, @NonNull TextView titleName, @NonNull TextView tvFirstDate,
      @NonNull TextView tvSecondDate) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.firstDate = firstDate;
    this.llFirstDate = llFirstDate;
    this.llSecondDate = llSecondDate;
    this.secondDate = secondDate;
    this.textResult = textResult;
    this.titleName = titleName;
    this.tvFirstDate = tvFirstDate;
    this.tvSecondDate = tvSecondDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateDaysPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateDaysPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. A given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_calculate_days_period, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateDaysPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break out of this labelled block keeps the id of
    // the first view not found.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the root's children and casts the match to the declared type.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.first_date;
      TextView firstDate = ViewBindings.findChildViewById(rootView, id);
      if (firstDate == null) {
        break missingId;
      }

      id = R.id.ll_first_date;
      LinearLayout llFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (llFirstDate == null) {
        break missingId;
      }

      id = R.id.ll_second_date;
      LinearLayout llSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (llSecondDate == null) {
        break missingId;
      }

      id = R.id.second_date;
      TextView secondDate = ViewBindings.findChildViewById(rootView, id);
      if (secondDate == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_first_date;
      TextView tvFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDate == null) {
        break missingId;
      }

      id = R.id.tv_second_date;
      TextView tvSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view; the root cast happens here.
      return new ActivityCalculateDaysPeriodBinding((LinearLayout) rootView, backBtn, firstDate,
          llFirstDate, llSecondDate, secondDate, textResult, titleName, tvFirstDate, tvSecondDate);
    }
    // Example: "com.zalnotor.calendar:id/text_result".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception reaches the caller of inflate or bind unless it is caught, and it
    // names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
