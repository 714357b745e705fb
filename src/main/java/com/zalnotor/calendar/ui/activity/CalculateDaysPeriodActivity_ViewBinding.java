/*
 * Fills CalculateDaysPeriodActivity's widget fields from the layout with ButterKnife, and routes
 * clicks on four of those views to its onViewClicked(View). For each date, two views are bound:
 * the date text, and the row layout around it. Only the row takes the tap. unbind() must follow a
 * completed constructor and can run once. It empties the activity's fields and removes the four
 * listeners kept here.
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

public class CalculateDaysPeriodActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind() sets it to null, and a second call detects that and throws.
     */
    public CalculateDaysPeriodActivity target;

    /**
     * This and the following three View fields exist only so unbind() can detach their listeners.
     */
    public View view7f090068;

    public View view7f090172;

    public View view7f09017d;

    public View view7f0902d1;

    /**
     * Called on the UI thread. A missing id, or a view of another type, makes ButterKnife throw
     * with the quoted description, so the activity never sees a partly bound layout.
     */
    @UiThread
    public CalculateDaysPeriodActivity_ViewBinding(final CalculateDaysPeriodActivity target, View source) {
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
        // The date text is bound for display only. The clickable view is the row layout bound
        // next, so a tap anywhere in the row reaches onViewClicked.
        target.firstDate = Utils.findRequiredViewAsType(source, R.id.first_date, "field 'firstDate'", TextView.class);
        // Looked up untyped, so one object both becomes the activity's LinearLayout field and is
        // kept for unbind().
        view = Utils.findRequiredView(source, R.id.ll_first_date, "field 'llFirstDate' and method 'onViewClicked'");
        target.llFirstDate = Utils.castView(view, R.id.ll_first_date, "field 'llFirstDate'", LinearLayout.class);
        view7f090172 = view;
        // Debounced: once a click is accepted, further clicks on any debounced view are dropped
        // until the main thread re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.secondDate = Utils.findRequiredViewAsType(source, R.id.second_date, "field 'secondDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_second_date, "field 'llSecondDate' and method 'onViewClicked'");
        target.llSecondDate = Utils.castView(view, R.id.ll_second_date, "field 'llSecondDate'", LinearLayout.class);
        view7f09017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The result text is clickable as well, and its clicks go to the same handler as the date
        // rows and the back button.
        view = Utils.findRequiredView(source, R.id.text_result, "field 'textResult' and method 'onViewClicked'");
        target.textResult = Utils.castView(view, R.id.text_result, "field 'textResult'", TextView.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two TextViews get no listener, so they have no kept View field.
        target.tvFirstDate = Utils.findRequiredViewAsType(source, R.id.tv_first_date, "field 'tvFirstDate'", TextView.class);
        target.tvSecondDate = Utils.findRequiredViewAsType(source, R.id.tv_second_date, "field 'tvSecondDate'", TextView.class);
    }

    @Override
    public void unbind() {
        CalculateDaysPeriodActivity target = this.target;
        // A second unbind() throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that reads these fields sees null.
        target.backBtn = null;
        target.titleName = null;
        target.firstDate = null;
        target.llFirstDate = null;
        target.secondDate = null;
        target.llSecondDate = null;
        target.textResult = null;
        target.tvFirstDate = null;
        target.tvSecondDate = null;

        // Each listener captured the activity through the constructor's final parameter. Removing
        // it lets the activity be released even though the views themselves may still exist.
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f090172.setOnClickListener(null);
        view7f090172 = null;
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
    }
}
