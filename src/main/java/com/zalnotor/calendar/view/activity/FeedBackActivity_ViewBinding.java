/*
 * Binds FeedBackActivity's back button, title, two input fields and submit button from the layout,
 * and sends clicks on the back and submit buttons to onViewClicked. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind clears the
 * activity fields and both listeners, and it throws if called twice.
 */
package com.zalnotor.calendar.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private FeedBackActivity target;

  private View backBtnView;

  private View submitBtnView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The two input fields are bound without listeners; the activity reads their text only when
    // submit is clicked.
    target.feedBackInput = Utils.findRequiredViewAsType(source, R.id.feedBackInput, "field 'feedBackInput'", EditText.class);
    target.feedBackContact = Utils.findRequiredViewAsType(source, R.id.feedBackContact, "field 'feedBackContact'", EditText.class);
    // The submit button is stored in the activity and also kept here as submitBtnView, so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran. The check comes before any clearing, so a repeated
    // call changes nothing before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.feedBackInput = null;
    target.feedBackContact = null;
    target.submitBtn = null;

    // Listeners are detached so the views stop calling back into the activity after unbinding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
