/*
 * Binds an included layout whose LinearLayout root holds two text views; like the other include
 * bindings it offers only bind, which ActivityMensesBinding calls on the view under its
 * stateLayout id.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class ActivityMensesStateBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mensesState;

  @NonNull
  public final TextView mensesStateDesc;

  @NonNull
  public final LinearLayout mensesStateLl;

  public ActivityMensesStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mensesState, @NonNull TextView mensesStateDesc,
      @NonNull LinearLayout mensesStateLl) {
    this.rootView = rootView;
    this.mensesState = mensesState;
    this.mensesStateDesc = mensesStateDesc;
    this.mensesStateLl = mensesStateLl;
  }

  @NonNull
  public static ActivityMensesStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both text views are looked up beneath the root. findChildViewById does not search the root
      // itself, which is why menses_state_ll is taken from rootView further down rather than
      // found.
      id = R.id.menses_state;
      TextView mensesState = ViewBindings.findChildViewById(rootView, id);
      if (mensesState == null) {
        break missingId;
      }

      id = R.id.menses_state_desc;
      TextView mensesStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (mensesStateDesc == null) {
        break missingId;
      }

      // The root layout itself serves as menses_state_ll
      LinearLayout mensesStateLl = (LinearLayout) rootView;

      // rootView and mensesStateLl hold the same object.
      return new ActivityMensesStateBinding((LinearLayout) rootView, mensesState, mensesStateDesc,
          mensesStateLl);
    }
    // Reached only when one of the two text views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
