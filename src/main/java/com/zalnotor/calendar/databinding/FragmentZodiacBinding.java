/*
 * Binds the fragment_zodiac layout, whose root is a FrameLayout, to typed references. inflate
 * builds the tree and calls bind. bind looks up two TextViews, an image view, a LinearLayout and
 * three child layouts. Each child layout is passed to its own binding class, so one call binds the
 * whole nested tree. A missing child at either level stops the process with a NullPointerException
 * naming its id.
 */
package com.zalnotor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

public final class FragmentZodiacBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView btnToday;
    /**
     * Nested binding over the huangliLayout child that holds that subtree's views. lunarLayout and
     * yijiLayout are held the same way.
     */
    @NonNull
    public final FragmentZodiacContentBinding huangliLayout;
    @NonNull
    public final AppCompatImageView iconShowDateDialog;
    @NonNull
    public final LinearLayout llTitleDate;
    @NonNull
    public final FragmentZodiacLunarBinding lunarLayout;
    @NonNull
    public final TextView titleDate;
    @NonNull
    public final FragmentZodiacYijiBinding yijiLayout;

    public FragmentZodiacBinding(@NonNull FrameLayout rootView, @NonNull TextView btnToday,
            @NonNull FragmentZodiacContentBinding huangliLayout,
            @NonNull AppCompatImageView iconShowDateDialog, @NonNull LinearLayout llTitleDate,
            @NonNull FragmentZodiacLunarBinding lunarLayout, @NonNull TextView titleDate,
            @NonNull FragmentZodiacYijiBinding yijiLayout) {
        this.rootView = rootView;
        this.btnToday = btnToday;
        this.huangliLayout = huangliLayout;
        this.iconShowDateDialog = iconShowDateDialog;
        this.llTitleDate = llTitleDate;
        this.lunarLayout = lunarLayout;
        this.titleDate = titleDate;
        this.yijiLayout = yijiLayout;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation only. The root is added by hand when
     * attachToParent is true, and bind runs after that add.
     */
    @NonNull
    public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zodiac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZodiacBinding bind(@NonNull View rootView) {
        // Any missing child view jumps to the error path with its id.
        int id;
        // Lookups run in a fixed order. The first null breaks out with id set to that view's id,
        // skipping the return.
        missingId: {
            id = R.id.btn_today;
            TextView btnToday = ViewBindings.findChildViewById(rootView, id);
            if (btnToday == null) {
                break missingId;
            }

            id = R.id.huangliLayout;
            View huangliLayout = ViewBindings.findChildViewById(rootView, id);
            if (huangliLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as its child is found. A view missing inside
            // huangliLayout therefore raises that class's exception before iconShowDateDialog or
            // any later id here is looked up.
            FragmentZodiacContentBinding binding_huangliLayout = FragmentZodiacContentBinding.bind(huangliLayout);

            id = R.id.iconShowDateDialog;
            AppCompatImageView iconShowDateDialog = ViewBindings.findChildViewById(rootView, id);
            if (iconShowDateDialog == null) {
                break missingId;
            }

            id = R.id.ll_titleDate;
            LinearLayout llTitleDate = ViewBindings.findChildViewById(rootView, id);
            if (llTitleDate == null) {
                break missingId;
            }

            id = R.id.lunarLayout;
            View lunarLayout = ViewBindings.findChildViewById(rootView, id);
            if (lunarLayout == null) {
                break missingId;
            }
            // Same rule for the lunar child: its subtree is fully bound, or has failed, before
            // title_date is checked.
            FragmentZodiacLunarBinding binding_lunarLayout = FragmentZodiacLunarBinding.bind(lunarLayout);

            id = R.id.title_date;
            TextView titleDate = ViewBindings.findChildViewById(rootView, id);
            if (titleDate == null) {
                break missingId;
            }

            id = R.id.yijiLayout;
            View yijiLayout = ViewBindings.findChildViewById(rootView, id);
            if (yijiLayout == null) {
                break missingId;
            }
            FragmentZodiacYijiBinding binding_yijiLayout = FragmentZodiacYijiBinding.bind(yijiLayout);

            // The root is cast to FrameLayout only here, after all seven lookups succeed. A root
            // of another type fails with ClassCastException.
            return new FragmentZodiacBinding((FrameLayout) rootView, btnToday,
                    binding_huangliLayout, iconShowDateDialog, llTitleDate, binding_lunarLayout,
                    titleDate, binding_yijiLayout);
        }
        // The failing id is turned into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
