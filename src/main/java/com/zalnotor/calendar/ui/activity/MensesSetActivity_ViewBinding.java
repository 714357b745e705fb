/*
 * Binds MensesSetActivity's back button, title, three settings rows and save button into its
 * fields via ButterKnife. Clicks go to onViewClicked(View). Each settings row has a label, a
 * clickable select text and an enclosing LinearLayout, and only the select text has a listener.
 * unbind() must follow a completed constructor and can run once: it nulls all twelve fields, then
 * removes and drops the five kept listeners.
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

import com.zalnotor.calendar.R;

public class MensesSetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind(), which is how a second call is detected and rejected.
     */
    public MensesSetActivity target;

    /**
     * This and the next four View fields hold the clickable views only so unbind() can remove
     * their listeners.
     */
    public View view7f090068;

    public View view7f0900d1;

    public View view7f0900bc;

    public View view7f090157;

    public View view7f09024c;

    /**
     * UI-thread only. Any missing id or mismatched widget type throws at once, so a successful
     * return means every field is set.
     */
    @UiThread
    public MensesSetActivity_ViewBinding(final MensesSetActivity target, View source) {
        this.target = target;

        View view;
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
        target.delayDaysTv = Utils.findRequiredViewAsType(source, R.id.delay_days_tv, "field 'delayDaysTv'", TextView.class);
        // The select text, not the row around it, takes the tap. It is fetched as a View so it can
        // be cast into the field and also kept for unbind().
        view = Utils.findRequiredView(source, R.id.delay_days_select_tv, "field 'delayDaysSelectTv' and method 'onViewClicked'");
        target.delayDaysSelectTv = Utils.castView(view, R.id.delay_days_select_tv, "field 'delayDaysSelectTv'", TextView.class);
        view7f0900d1 = view;
        // Debounced: a click is dropped if it comes before the main thread has re-enabled clicks
        // after the last accepted one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler gets the clicked view, so it can tell the three select texts, back
                // and save apart.
                target.onViewClicked(v);
            }
        });
        // The row layout is stored without a listener.
        target.delayDaysLl = Utils.findRequiredViewAsType(source, R.id.delay_days_ll, "field 'delayDaysLl'", LinearLayout.class);
        target.cycleTv = Utils.findRequiredViewAsType(source, R.id.cycle_tv, "field 'cycleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cycle_select_tv, "field 'cycleSelectTv' and method 'onViewClicked'");
        target.cycleSelectTv = Utils.castView(view, R.id.cycle_select_tv, "field 'cycleSelectTv'", TextView.class);
        view7f0900bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cycleLl = Utils.findRequiredViewAsType(source, R.id.cycle_ll, "field 'cycleLl'", LinearLayout.class);
        target.lastAuntTv = Utils.findRequiredViewAsType(source, R.id.last_aunt_tv, "field 'lastAuntTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.last_aunt_select_tv, "field 'lastAuntSelectTv' and method 'onViewClicked'");
        target.lastAuntSelectTv = Utils.castView(view, R.id.last_aunt_select_tv, "field 'lastAuntSelectTv'", TextView.class);
        view7f090157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lastAuntLl = Utils.findRequiredViewAsType(source, R.id.last_aunt_ll, "field 'lastAuntLl'", LinearLayout.class);
        // The save button uses the same handler as the other four clickable views.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MensesSetActivity target = this.target;
        // A repeated unbind() throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's widget fields are null, and code that reads them must not
        // run.
        target.backBtn = null;
        target.titleName = null;
        target.delayDaysTv = null;
        target.delayDaysSelectTv = null;
        target.delayDaysLl = null;
        target.cycleTv = null;
        target.cycleSelectTv = null;
        target.cycleLl = null;
        target.lastAuntTv = null;
        target.lastAuntSelectTv = null;
        target.lastAuntLl = null;
        target.saveBtn = null;

        // Removing each listener releases the activity reference it captured in the constructor.
        // The kept views are then dropped as well.
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f0900bc.setOnClickListener(null);
        view7f0900bc = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
    }
}
