/*
 * Binds a title bar layout whose root is a RelativeLayout, exposing its back button and title
 * text. bind finds both children under the given root, then casts the root and passes all three to
 * the constructor, which only stores them.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class LayoutTitleBinding {
  /**
   * The view given to bind, after its cast to RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final ImageButton backBtn;

  public final TextView titleName;

  public LayoutTitleBinding(RelativeLayout rootView, ImageButton backBtn,
      TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleName = titleName;
  }

  /**
   * If backBtn or title_name is absent, this reports the first missing resource name and throws
   * NullPointerException instead of returning a binding.
   */
  public static LayoutTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutTitleBinding((RelativeLayout) rootView, backBtn, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
