/*
 * Binds a small layout whose root is itself a LinearLayout containing an ImageButton and a
 * TextView. It offers only bind, with no inflate or getRoot, so it works on a view that already
 * exists, such as the one ActivityMensesBinding finds under its setLayout id.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class ActivityMensesAuntSetBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton auntComeIb;

  @NonNull
  public final LinearLayout auntComeLl;

  @NonNull
  public final TextView auntComeTv;

  public ActivityMensesAuntSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton auntComeIb, @NonNull LinearLayout auntComeLl,
      @NonNull TextView auntComeTv) {
    this.rootView = rootView;
    this.auntComeIb = auntComeIb;
    this.auntComeLl = auntComeLl;
    this.auntComeTv = auntComeTv;
  }

  @NonNull
  public static ActivityMensesAuntSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up for aunt_come_ll below, since findChildViewById searches only
      // views beneath rootView. The cast there throws ClassCastException, before aunt_come_tv is
      // checked, if the root is not a LinearLayout.
      id = R.id.aunt_come_ib;
      ImageButton auntComeIb = ViewBindings.findChildViewById(rootView, id);
      if (auntComeIb == null) {
        break missingId;
      }

      // The root layout itself serves as aunt_come_ll
      LinearLayout auntComeLl = (LinearLayout) rootView;

      id = R.id.aunt_come_tv;
      TextView auntComeTv = ViewBindings.findChildViewById(rootView, id);
      if (auntComeTv == null) {
        break missingId;
      }

      return new ActivityMensesAuntSetBinding((LinearLayout) rootView, auntComeIb, auntComeLl,
          auntComeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
