/*
 * Binds the four text views of a layout whose root is a LinearLayout and exposes them as public
 * final fields. bind finds each text view under the given root, then passes them to the
 * constructor, which only stores them. The root is stored twice: once as rootView and once as
 * yijiRootlayout.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class FragmentZodiacYijiBinding {
  public final LinearLayout rootView;

  public final TextView badContent;

  public final TextView circleJi;

  public final TextView circleYi;

  public final TextView goodContent;

  /**
   * The same object as rootView, because the layout's root carries this id. No child lookup is
   * made for it.
   */
  public final LinearLayout yijiRootlayout;

  public FragmentZodiacYijiBinding(LinearLayout rootView, TextView badContent,
      TextView circleJi, TextView circleYi, TextView goodContent,
      LinearLayout yijiRootlayout) {
    this.rootView = rootView;
    this.badContent = badContent;
    this.circleJi = circleJi;
    this.circleYi = circleYi;
    this.goodContent = goodContent;
    this.yijiRootlayout = yijiRootlayout;
  }

  /**
   * Stops at the first missing child, reports its resource name and throws NullPointerException.
   * Only the four text views are searched for.
   */
  public static FragmentZodiacYijiBinding bind(View rootView) {
    int id;
    // A break leaves the block with id still set to the failed lookup, which then drives the error
    // message below.
    missingId: {
      id = R.id.bad_content;
      TextView badContent = ViewBindings.findChildViewById(rootView, id);
      if (badContent == null) {
        break missingId;
      }

      id = R.id.circle_ji;
      TextView circleJi = ViewBindings.findChildViewById(rootView, id);
      if (circleJi == null) {
        break missingId;
      }

      id = R.id.circle_yi;
      TextView circleYi = ViewBindings.findChildViewById(rootView, id);
      if (circleYi == null) {
        break missingId;
      }

      id = R.id.good_content;
      TextView goodContent = ViewBindings.findChildViewById(rootView, id);
      if (goodContent == null) {
        break missingId;
      }

      // The root itself stands for this view. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout yijiRootlayout = (LinearLayout) rootView;

      return new FragmentZodiacYijiBinding((LinearLayout) rootView, badContent, circleJi, circleYi,
          goodContent, yijiRootlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
