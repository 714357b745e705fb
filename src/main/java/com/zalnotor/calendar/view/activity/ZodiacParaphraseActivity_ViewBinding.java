/*
 * Links ZodiacParaphraseActivity to its views. The constructor finds backBtn and title_name under
 * the source view, stores them in the activity's fields and attaches a debouncing click listener
 * that calls onViewClicked. unbind clears those fields and the listener and works only once; a
 * second call throws IllegalStateException.
 */
package com.zalnotor.calendar.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class ZodiacParaphraseActivity_ViewBinding implements Unbinder {
  private ZodiacParaphraseActivity target;

  private View backBtnView;

  @UiThread
  public ZodiacParaphraseActivity_ViewBinding(ZodiacParaphraseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZodiacParaphraseActivity_ViewBinding(final ZodiacParaphraseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    backBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
    // onViewClicked is not run several times for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZodiacParaphraseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that a repeated unbind fails the check above.
    this.target = null;

    target.backBtn = null;
    target.titleName = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
