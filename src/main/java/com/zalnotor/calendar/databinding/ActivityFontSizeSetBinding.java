/*
 * Gives typed, final access to the views of the activity_font_size_set layout. Either inflate
 * overload builds the layout and passes its top view to bind. bind looks up the back button, the
 * CustomSeekbar and two text views beneath it in a fixed order, and throws on the first one that
 * is absent. The result exposes those views as fields and the top view through getRoot.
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
import com.zalnotor.calendar.view.CustomSeekbar;

public final class ActivityFontSizeSetBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CustomSeekbar myCustomSeekBar;

  @NonNull
  public final TextView setDescribe;

  @NonNull
  public final TextView titleName;

  public ActivityFontSizeSetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull CustomSeekbar myCustomSeekBar, @NonNull TextView setDescribe,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.myCustomSeekBar = myCustomSeekBar;
    this.setDescribe = setDescribe;
    this.titleName = titleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout's own root, with
    // parent used only for layout parameters; passing true would make inflate return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_font_size_set, parent, false);
    // Attaching is done here by hand with addView on parent, so passing true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeSetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view's id, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.myCustomSeekBar;
      CustomSeekbar myCustomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (myCustomSeekBar == null) {
        break missingId;
      }

      id = R.id.set_describe;
      TextView setDescribe = ViewBindings.findChildViewById(rootView, id);
      if (setDescribe == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivityFontSizeSetBinding((LinearLayout) rootView, backBtn, myCustomSeekBar,
          setDescribe, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
