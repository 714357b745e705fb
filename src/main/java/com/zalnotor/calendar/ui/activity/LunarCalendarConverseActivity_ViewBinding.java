/*
 * Wires LunarCalendarConverseActivity's layout into its fields via ButterKnife. Clicks on the back
 * button and on the two date rows are sent to onViewClicked(View). Each date has a display text, a
 * clickable row layout and a further TextView, and only the row carries a listener. unbind() runs
 * once after construction: it nulls all eight fields, then detaches and drops the three kept
 * listener views.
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

public class LunarCalendarConverseActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(). That is the only state the repeat-call check in unbind() reads.
     */
    public LunarCalendarConverseActivity target;

    public View view7f090068;

    /**
     * This and the next View field, like the one above, only let unbind() remove their listeners.
     */
    public View view7f090177;

    public View view7f09017a;

    /**
     * UI-thread only. Every lookup throws on a missing id or wrong type, so all fields are set
     * once this returns.
     */
    @UiThread
    public LunarCalendarConverseActivity_ViewBinding(final LunarCalendarConverseActivity target, View source) {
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
        target.lunarDate = Utils.findRequiredViewAsType(source, R.id.lunar_date, "field 'lunarDate'", TextView.class);
        // The row layout, not the date text inside it, receives the tap. It is fetched untyped so
        // the same object can also be kept for unbind().
        view = Utils.findRequiredView(source, R.id.ll_lunar_date, "field 'llLunarDate' and method 'onViewClicked'");
        target.llLunarDate = Utils.castView(view, R.id.ll_lunar_date, "field 'llLunarDate'", LinearLayout.class);
        view7f090177 = view;
        // Debounced: a click that arrives before the main thread re-enables clicking after an
        // earlier one is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed along, so the activity can tell this row apart from
                // the other clickable views.
                target.onViewClicked(v);
            }
        });
        target.normalDate = Utils.findRequiredViewAsType(source, R.id.normal_date, "field 'normalDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_normal_date, "field 'llNormalDate' and method 'onViewClicked'");
        target.llNormalDate = Utils.castView(view, R.id.ll_normal_date, "field 'llNormalDate'", LinearLayout.class);
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These last two TextViews are bound for display only.
        target.tvNormalDate = Utils.findRequiredViewAsType(source, R.id.tv_normal_date, "field 'tvNormalDate'", TextView.class);
        target.tvLunarDate = Utils.findRequiredViewAsType(source, R.id.tv_lunar_date, "field 'tvLunarDate'", TextView.class);
    }

    @Override
    public void unbind() {
        LunarCalendarConverseActivity target = this.target;
        // Throws if bindings were already cleared by an earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.lunarDate = null;
        target.llLunarDate = null;
        target.normalDate = null;
        target.llNormalDate = null;
        target.tvNormalDate = null;
        target.tvLunarDate = null;

        // Removing the listeners breaks the link from each view back to the activity captured in
        // the constructor.
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
    }
}
