/*
 * Gives typed, final access to the activity_privacy_policy layout: a back button, a RelativeLayout
 * titleLayout, a title text view and a ProgressWebView under a LinearLayout root. inflate creates
 * the layout and calls bind, which looks up the four views in order and throws on the first one
 * absent.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.view.ProgressWebView;

public final class ActivityPrivacyPolicyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Typed as ProgressWebView, so members of that class are reachable without casting.
   */
  @NonNull
  public final ProgressWebView mWebView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleName;

  public ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ProgressWebView mWebView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mWebView = mWebView;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view not found.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // The cast to ProgressWebView happens at this assignment, so a plain WebView with this id
      // throws ClassCastException instead of breaking out.
      ProgressWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, backBtn, mWebView,
          titleLayout, titleName);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
