/*
 * Looks up the views of AddBirthNoteActivity's layout under a root view and stores them in the
 * activity's fields, using ButterKnife. Five of those views also send their clicks to the
 * activity's onViewClicked(View). The constructor does all the binding in one pass. unbind()
 * undoes it, and it may run only once, after the constructor has finished: it clears every widget
 * field on the activity, then detaches and drops the five listener views kept here.
 */
package com.zalnotor.calendar.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class AddBirthNoteActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The first unbind() call sets this to null, which is how a second call is
     * detected.
     */
    public AddBirthNoteActivity target;

    /**
     * Kept only so unbind() can remove the click listener from this view. The next four View
     * fields do the same job for the other clickable views.
     */
    public View view7f090271;

    public View view7f09026f;

    public View view7f090068;

    public View view7f09024c;

    public View view7f0900cf;

    /**
     * Runs on the UI thread. ButterKnife's Utils throws if an id is missing under source or names
     * a view of a different type, and the quoted description goes into the error message. Binding
     * therefore fails at once rather than leaving a field null.
     */
    @UiThread
    public AddBirthNoteActivity_ViewBinding(final AddBirthNoteActivity target, View source) {
        this.target = target;

        View view;
        target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'nicknameEt'", EditText.class);
        target.nicknameRl = Utils.findRequiredViewAsType(source, R.id.nickname_rl, "field 'nicknameRl'", RelativeLayout.class);
        // A clickable view is first fetched untyped, so that one View object can be cast into the
        // activity's field and also kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.set_date_tv, "field 'setDateTv' and method 'onViewClicked'");
        target.setDateTv = Utils.castView(view, R.id.set_date_tv, "field 'setDateTv'", TextView.class);
        view7f090271 = view;
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the activity even after unbind() clears the field. Only setOnClickListener(null) in
        // unbind() breaks that link. After a click is accepted, clicks on this or any other
        // debounced view are ignored until the main thread re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this handler. It is passed the clicked view, so
                // the activity can tell which one was tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_alert_tv, "field 'setAlertTv' and method 'onViewClicked'");
        target.setAlertTv = Utils.castView(view, R.id.set_alert_tv, "field 'setAlertTv'", TextView.class);
        view7f09026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.noteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'noteEt'", EditText.class);
        target.noteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'noteTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'onViewClicked'");
        target.delBtn = Utils.castView(view, R.id.del_btn, "field 'delBtn'", TextView.class);
        view7f0900cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nicknameSubtitleTv = Utils.findRequiredViewAsType(source, R.id.nickname_subtitle_tv, "field 'nicknameSubtitleTv'", TextView.class);
        target.setDateSubtitleTv = Utils.findRequiredViewAsType(source, R.id.set_date_subtitle_tv, "field 'setDateSubtitleTv'", TextView.class);
        target.setAlertSubtitleTv = Utils.findRequiredViewAsType(source, R.id.set_alert_subtitle_tv, "field 'setAlertSubtitleTv'", TextView.class);
    }

    /**
     * Reverses the constructor. Every step assumes the constructor completed, so all five kept
     * view fields are non-null.
     */
    @Override
    public void unbind() {
        AddBirthNoteActivity target = this.target;
        // A repeated call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets below, so the guard above fires on any later call.
        this.target = null;

        // After this, code in the activity that reads these widget fields sees null.
        target.nicknameEt = null;
        target.nicknameRl = null;
        target.setDateTv = null;
        target.setAlertTv = null;
        target.noteEt = null;
        target.noteTv = null;
        target.backBtn = null;
        target.titleName = null;
        target.saveBtn = null;
        target.delBtn = null;
        target.nicknameSubtitleTv = null;
        target.setDateSubtitleTv = null;
        target.setAlertSubtitleTv = null;

        // Removing each listener drops that listener's captured reference to the activity. The
        // stored view is then released as well.
        view7f090271.setOnClickListener(null);
        view7f090271 = null;
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
        view7f0900cf.setOnClickListener(null);
        view7f0900cf = null;
    }
}
