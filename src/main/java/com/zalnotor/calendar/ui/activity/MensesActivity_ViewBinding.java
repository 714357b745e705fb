/*
 * Binds the widgets of MensesActivity's layout, including a CalendarView inside a CalendarLayout,
 * into its fields through ButterKnife. Five views send clicks to onViewClicked(View): the
 * title-date row, back, settings, the state row and an image button inside a row. The constructor
 * binds everything in one pass and throws on any missing or mistyped view. unbind() may run once
 * after that: it clears all fifteen fields, then removes and drops the five kept listener views.
 */
package com.zalnotor.calendar.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalnotor.calendar.R;

public class MensesActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind() sets it to null, so a repeated unbind() is caught and throws.
     */
    public MensesActivity target;

    /**
     * This field and the next four each hold one clickable view, only so unbind() can detach its
     * listener.
     */
    public View view7f090180;

    public View view7f090068;

    public View view7f09026d;

    public View view7f0901ac;

    public View view7f090061;

    /**
     * Must run on the UI thread. ButterKnife throws, with the quoted description in the message,
     * if an id is absent under source or its view has another type.
     */
    @UiThread
    public MensesActivity_ViewBinding(final MensesActivity target, View source) {
        this.target = target;

        View view;
        target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
        // The title-date row is the tap target. The titleDate text bound just before it has no
        // listener of its own.
        view = Utils.findRequiredView(source, R.id.ll_titleDate, "field 'llTitleDate' and method 'onViewClicked'");
        target.llTitleDate = Utils.castView(view, R.id.ll_titleDate, "field 'llTitleDate'", LinearLayout.class);
        view7f090180 = view;
        // After a click is accepted, clicks on every debounced view are ignored until the main
        // thread re-enables them, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call this same method and pass the view that was clicked.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        view7f09026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The calendar widget is only stored here. Any listeners it needs are set up outside this
        // binder.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mensesState = Utils.findRequiredViewAsType(source, R.id.menses_state, "field 'mensesState'", TextView.class);
        // The state row, rather than the mensesState text inside it, takes the tap.
        view = Utils.findRequiredView(source, R.id.menses_state_ll, "field 'mensesStateLl' and method 'onViewClicked'");
        target.mensesStateLl = Utils.castView(view, R.id.menses_state_ll, "field 'mensesStateLl'", LinearLayout.class);
        view7f0901ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mensesStateDesc = Utils.findRequiredViewAsType(source, R.id.menses_state_desc, "field 'mensesStateDesc'", TextView.class);
        // This row is bound without a listener. Clicks in it are handled only through the
        // auntComeIb button bound below.
        target.auntComeLl = Utils.findRequiredViewAsType(source, R.id.aunt_come_ll, "field 'auntComeLl'", LinearLayout.class);
        target.auntComeTv = Utils.findRequiredViewAsType(source, R.id.aunt_come_tv, "field 'auntComeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aunt_come_ib, "field 'auntComeIb' and method 'onViewClicked'");
        target.auntComeIb = Utils.castView(view, R.id.aunt_come_ib, "field 'auntComeIb'", ImageButton.class);
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The remaining views are plain field bindings and have no kept View field.
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
        target.mensesPeriodTv = Utils.findRequiredViewAsType(source, R.id.mensesPeriodTv, "field 'mensesPeriodTv'", TextView.class);
        target.predictPeriodTv = Utils.findRequiredViewAsType(source, R.id.predictPeriodTv, "field 'predictPeriodTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MensesActivity target = this.target;
        // Fails fast on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these fields sees null.
        target.titleDate = null;
        target.llTitleDate = null;
        target.backBtn = null;
        target.setBtn = null;
        target.mCalendarView = null;
        target.mensesState = null;
        target.mensesStateLl = null;
        target.mensesStateDesc = null;
        target.auntComeLl = null;
        target.auntComeTv = null;
        target.auntComeIb = null;
        target.llContent = null;
        target.calendarLayout = null;
        target.mensesPeriodTv = null;
        target.predictPeriodTv = null;

        // Each listener captured the activity through the constructor's final parameter. Detaching
        // it lets the activity be released.
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f09026d.setOnClickListener(null);
        view7f09026d = null;
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
    }
}
