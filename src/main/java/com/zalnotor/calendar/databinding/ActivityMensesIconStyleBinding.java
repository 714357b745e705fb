/*
 * Binds an included layout holding two text views under a LinearLayout root; with only bind and no
 * inflate, it is applied to the view ActivityMensesBinding finds under iconLayout.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class ActivityMensesIconStyleBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mensesMensesPeriod;

  @NonNull
  public final TextView mensesPredictPeriod;

  public ActivityMensesIconStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mensesMensesPeriod, @NonNull TextView mensesPredictPeriod) {
    this.rootView = rootView;
    this.mensesMensesPeriod = mensesMensesPeriod;
    this.mensesPredictPeriod = mensesPredictPeriod;
  }

  @NonNull
  public static ActivityMensesIconStyleBinding bind(@NonNull View rootView) {
    // menses_menses_period is checked first, so when both views are absent the exception names
    // only it.
    int id;
    missingId: {
      id = R.id.menses_menses_period;
      TextView mensesMensesPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mensesMensesPeriod == null) {
        break missingId;
      }

      id = R.id.menses_predict_period;
      TextView mensesPredictPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mensesPredictPeriod == null) {
        break missingId;
      }

      // The cast requires the included layout's top element to be a LinearLayout.
      return new ActivityMensesIconStyleBinding((LinearLayout) rootView, mensesMensesPeriod,
          mensesPredictPeriod);
    }
    // The message uses the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
