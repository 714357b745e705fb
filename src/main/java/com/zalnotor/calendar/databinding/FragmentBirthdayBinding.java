/*
 * Binds the birthday screen's layout: a RelativeLayout root holding an add button, a FrameLayout
 * with a TextView inside it, and a RecyclerView. A caller can inflate, which builds the view tree
 * from the layout resource and then passes its root to bind, or can call bind on a tree it already
 * has. bind looks up each child once, and the returned object keeps only those final references,
 * with getRoot handing back the root.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class FragmentBirthdayBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final FrameLayout emptyFl;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBirthdayBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addBtn,
      @NonNull FrameLayout emptyFl, @NonNull TextView emptyTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.emptyFl = emptyFl;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout parameters
    // from the parent without adding the view; the add is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    // id always holds the resource being looked up, so after a break it names the first child not
    // found; the checks run in field order, so if empty_fl and empty_tv are both absent only
    // empty_fl is reported.
    int id;
    missingId: {
      id = R.id.add_btn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.empty_fl;
      FrameLayout emptyFl = ViewBindings.findChildViewById(rootView, id);
      if (emptyFl == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four children were found; the cast needs the layout's root to be a
      // RelativeLayout, and any other root type fails here with ClassCastException instead of the
      // missing-view error.
      return new FragmentBirthdayBinding((RelativeLayout) rootView, addBtn, emptyFl, emptyTv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
