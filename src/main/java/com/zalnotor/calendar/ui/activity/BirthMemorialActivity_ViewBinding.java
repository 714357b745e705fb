/*
 * Binds the back button, the title, two clickable text views and a ViewPager from the layout into
 * BirthMemorialActivity's fields through ButterKnife. The three clickable views all send their
 * clicks to onViewClicked(View). The constructor must finish before unbind() is called. unbind()
 * may be called once: it clears the activity's fields, then detaches and drops the listeners kept
 * here.
 */
package com.zalnotor.calendar.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class BirthMemorialActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), so a second unbind() can be detected.
     */
    public BirthMemorialActivity target;

    /**
     * This field and the two below keep their clickable views only so unbind() can remove the
     * listeners again.
     */
    public View view7f090068;

    public View view7f090073;

    public View view7f0901a8;

    /**
     * Each lookup throws if its id is absent under source or has the wrong widget type, so every
     * field is non-null once this returns.
     */
    @UiThread
    public BirthMemorialActivity_ViewBinding(final BirthMemorialActivity target, View source) {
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
        // Fetched as a plain View first, so the same object can fill the activity field and be
        // remembered for unbind().
        view = Utils.findRequiredView(source, R.id.birthday_tv, "field 'birthdayTv' and method 'onViewClicked'");
        target.birthdayTv = Utils.castView(view, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
        view7f090073 = view;
        // The debounced listener ignores a click that comes before the main thread has re-enabled
        // clicks after an earlier accepted one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.memory_tv, "field 'memoryTv' and method 'onViewClicked'");
        target.memoryTv = Utils.castView(view, R.id.memory_tv, "field 'memoryTv'", TextView.class);
        view7f0901a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so it only fills the field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BirthMemorialActivity target = this.target;
        // Guards against a repeated call by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.birthdayTv = null;
        target.memoryTv = null;
        target.mViewPager = null;

        // Clearing each listener releases the activity reference it captured from the
        // constructor's final parameter.
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f0901a8.setOnClickListener(null);
        view7f0901a8 = null;
    }
}
