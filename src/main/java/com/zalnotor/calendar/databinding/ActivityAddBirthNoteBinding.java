/*
 * Holds typed references to the root and thirteen child views of the activity_add_birth_note
 * layout, so callers avoid repeated findViewById lookups. inflate creates the view tree and passes
 * it to bind. bind looks up each required child by id in a fixed order and throws with the
 * resource name of the first one missing. The constructor only stores the views it is given, and
 * getRoot returns the LinearLayout the tree was bound to.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.view.LastInputEditText;

public final class ActivityAddBirthNoteBinding {
  /**
   * This is the top-level view handed to bind. The cast there means the layout's root element must
   * be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView delBtn;

  /**
   * Declared as LastInputEditText, so the layout element with id nickname_et must be that class
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final LastInputEditText nicknameEt;

  @NonNull
  public final RelativeLayout nicknameRl;

  @NonNull
  public final TextView nicknameSubtitleTv;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView setAlertSubtitleTv;

  @NonNull
  public final TextView setAlertTv;

  @NonNull
  public final TextView setDateSubtitleTv;

  @NonNull
  public final TextView setDateTv;

  @NonNull
  public final TextView titleName;

  /**
   * Only assigns fields, with no lookups or null checks, so a direct caller must supply every view
   * itself.
   */
  public ActivityAddBirthNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TextView delBtn, @NonNull LastInputEditText nicknameEt,
      @NonNull RelativeLayout nicknameRl, @NonNull TextView nicknameSubtitleTv,
      @NonNull EditText noteEt, @NonNull TextView noteTv, @NonNull TextView saveBtn,
      @NonNull TextView setAlertSubtitleTv, @NonNull TextView setAlertTv,
      @NonNull TextView setDateSubtitleTv, @NonNull TextView setDateTv,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.delBtn = delBtn;
    this.nicknameEt = nicknameEt;
    this.nicknameRl = nicknameRl;
    this.nicknameSubtitleTv = nicknameSubtitleTv;
    this.noteEt = noteEt;
    this.noteTv = noteTv;
    this.saveBtn = saveBtn;
    this.setAlertSubtitleTv = setAlertSubtitleTv;
    this.setAlertTv = setAlertTv;
    this.setDateSubtitleTv = setDateSubtitleTv;
    this.setDateTv = setDateTv;
    this.titleName = titleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBirthNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBirthNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params. Attaching is left to
    // the check below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_birth_note, parent, false);
    // When attachToParent is true, parent must not be null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBirthNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the root's children, and the result is cast to the declared
      // type of the local variable.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      LastInputEditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.nickname_rl;
      RelativeLayout nicknameRl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameRl == null) {
        break missingId;
      }

      id = R.id.nickname_subtitle_tv;
      TextView nicknameSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSubtitleTv == null) {
        break missingId;
      }

      id = R.id.note_et;
      EditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.set_alert_subtitle_tv;
      TextView setAlertSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setAlertSubtitleTv == null) {
        break missingId;
      }

      id = R.id.set_alert_tv;
      TextView setAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (setAlertTv == null) {
        break missingId;
      }

      id = R.id.set_date_subtitle_tv;
      TextView setDateSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setDateSubtitleTv == null) {
        break missingId;
      }

      id = R.id.set_date_tv;
      TextView setDateTv = ViewBindings.findChildViewById(rootView, id);
      if (setDateTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned a view.
      return new ActivityAddBirthNoteBinding((LinearLayout) rootView, backBtn, delBtn, nicknameEt,
          nicknameRl, nicknameSubtitleTv, noteEt, noteTv, saveBtn, setAlertSubtitleTv, setAlertTv,
          setDateSubtitleTv, setDateTv, titleName);
    }
    // Example: getResourceName gives a name like "com.zalnotor.calendar:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking del_btn fails here naming del_btn, even if views looked up later
    // are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
