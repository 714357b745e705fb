/*
 * Ties a WebViewActivity to its back button, title text and ProgressWebView, found by id in
 * source, and sends back-button clicks to the activity's onViewClicked. The binding holds the
 * activity until unbind runs. unbind nulls the three fields and removes the listener, so neither
 * the views nor the click listener keep the activity reachable.
 */
package com.zalnotor.calendar.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.view.ProgressWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View view7f090068;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so the exception for a missing
    // view says which use needed it.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.mWebView = null;

    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
