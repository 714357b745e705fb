/*
 * Binds FontSizeSetActivity's back button, description text and CustomSeekbar through ButterKnife.
 * The back button's clicks go to the no-argument onViewClicked(). unbind(), called once after
 * construction, clears the three fields and removes the back button listener.
 */
package com.zalnotor.calendar.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.view.CustomSeekbar;

public class FontSizeSetActivity_ViewBinding implements Unbinder {
    public FontSizeSetActivity target;

    /**
     * Kept only so unbind() can remove the click listener from the back button.
     */
    public View view7f090068;

    @UiThread
    public FontSizeSetActivity_ViewBinding(final FontSizeSetActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the only clickable view here, so the handler takes no view argument.
                target.onViewClicked();
            }
        });
        // Throws if the id is missing or the view is not a TextView.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.set_describe, "field 'tvDesc'", TextView.class);
        target.mCustomSeekBar = Utils.findRequiredViewAsType(source, R.id.myCustomSeekBar, "field 'mCustomSeekBar'", CustomSeekbar.class);
    }

    @Override
    public void unbind() {
        FontSizeSetActivity target = this.target;
        // Only the first call proceeds, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.tvDesc = null;
        target.mCustomSeekBar = null;

        // Removes the listener, releasing the reference to the activity that it captured.
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
    }
}
