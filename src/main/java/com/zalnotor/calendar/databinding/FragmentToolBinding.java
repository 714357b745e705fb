/*
 * Binds the fragment_tool layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_tool and hands its root to bind. bind finds each required child by id in a
 * fixed order and passes them all to the constructor, which stores them in final fields. The first
 * child that cannot be found stops the lookups, and bind throws a NullPointerException naming that
 * id. The title child is handed to LayoutTitleBinding.bind, so this binding holds a nested binding
 * for it rather than a plain View.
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
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

/**
 * Holds one final reference per bound view. Instances come from bind or straight from the
 * constructor, and no field is reassigned afterwards.
 */
public final class FragmentToolBinding {
    /**
     * Top of the bound tree and the value getRoot returns. bind stores this same object again in
     * rootLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View daojiaoDivider;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llConstellation;
    @NonNull
    public final LinearLayout llDaojiao;
    @NonNull
    public final LinearLayout llDayPeriod;
    @NonNull
    public final LinearLayout llLunarConverse;
    @NonNull
    public final LinearLayout llMemory;
    @NonNull
    public final LinearLayout llMenses;
    @NonNull
    public final LinearLayout llTodo;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nested binding over the title child's subtree, built by LayoutTitleBinding.bind, rather than
     * the child View itself.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvDaojiao;
    @NonNull
    public final TextView tvDayPeriod;
    @NonNull
    public final TextView tvLunarConverse;
    @NonNull
    public final TextView tvMemory;
    @NonNull
    public final TextView tvMenses;
    @NonNull
    public final TextView tvTodo;

    /**
     * Assigns each argument unchanged, with no checks. Many parameters share a type, such as the
     * nine LinearLayouts and eight TextViews, so swapping two positional arguments still compiles
     * but binds the wrong views.
     */
    public FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull View daojiaoDivider, @NonNull LinearLayout llBirthday,
            @NonNull LinearLayout llConstellation, @NonNull LinearLayout llDaojiao,
            @NonNull LinearLayout llDayPeriod, @NonNull LinearLayout llLunarConverse,
            @NonNull LinearLayout llMemory, @NonNull LinearLayout llMenses,
            @NonNull LinearLayout llTodo, @NonNull LinearLayout rootLayout,
            @NonNull LayoutTitleBinding titleLayout, @NonNull TextView tvBirthday,
            @NonNull TextView tvConstellation, @NonNull TextView tvDaojiao,
            @NonNull TextView tvDayPeriod, @NonNull TextView tvLunarConverse,
            @NonNull TextView tvMemory, @NonNull TextView tvMenses, @NonNull TextView tvTodo) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.daojiaoDivider = daojiaoDivider;
        this.llBirthday = llBirthday;
        this.llConstellation = llConstellation;
        this.llDaojiao = llDaojiao;
        this.llDayPeriod = llDayPeriod;
        this.llLunarConverse = llLunarConverse;
        this.llMemory = llMemory;
        this.llMenses = llMenses;
        this.llTodo = llTodo;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.tvBirthday = tvBirthday;
        this.tvConstellation = tvConstellation;
        this.tvDaojiao = tvDaojiao;
        this.tvDayPeriod = tvDayPeriod;
        this.tvLunarConverse = tvLunarConverse;
        this.tvMemory = tvMemory;
        this.tvMenses = tvMenses;
        this.tvTodo = tvTodo;
    }

    /**
     * Returns the same LinearLayout that bind also stores as rootLayout.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing.
     */
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing parent to the inflater while passing false lets it create layout params for the
        // root from parent, but leaves the adding to the check below, so the view is added at most
        // once.
        View root = inflater.inflate(R.layout.fragment_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional add, so if a child is missing, the exception is thrown
        // after the root has already been attached to parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout holding every listed id below it. A missing id throws
     * NullPointerException, and a view of the wrong class fails its typed assignment with
     * ClassCastException.
     */
    @NonNull
    public static FragmentToolBinding bind(@NonNull View rootView) {
        // Any missing child view jumps to the error path with its id.
        int id;
        // Any break skips the return at the end of the block, so control reaches the throw with id
        // still holding the id whose lookup failed.
        missingId: {
            // id is set before each lookup. For example, if adContainer and daojiao_divider are
            // found but ll_birthday is not, the exception names ll_birthday and no later id is
            // checked.
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.daojiao_divider;
            View daojiaoDivider = ViewBindings.findChildViewById(rootView, id);
            if (daojiaoDivider == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_constellation;
            LinearLayout llConstellation = ViewBindings.findChildViewById(rootView, id);
            if (llConstellation == null) {
                break missingId;
            }

            id = R.id.ll_daojiao;
            LinearLayout llDaojiao = ViewBindings.findChildViewById(rootView, id);
            if (llDaojiao == null) {
                break missingId;
            }

            id = R.id.ll_day_period;
            LinearLayout llDayPeriod = ViewBindings.findChildViewById(rootView, id);
            if (llDayPeriod == null) {
                break missingId;
            }

            id = R.id.ll_lunar_converse;
            LinearLayout llLunarConverse = ViewBindings.findChildViewById(rootView, id);
            if (llLunarConverse == null) {
                break missingId;
            }

            id = R.id.ll_memory;
            LinearLayout llMemory = ViewBindings.findChildViewById(rootView, id);
            if (llMemory == null) {
                break missingId;
            }

            id = R.id.ll_menses;
            LinearLayout llMenses = ViewBindings.findChildViewById(rootView, id);
            if (llMenses == null) {
                break missingId;
            }

            id = R.id.ll_todo;
            LinearLayout llTodo = ViewBindings.findChildViewById(rootView, id);
            if (llTodo == null) {
                break missingId;
            }

            // The root itself is reused as rootLayout through a cast rather than a lookup. A root
            // that is not a LinearLayout fails here with ClassCastException, but only after the
            // ten earlier lookups have succeeded.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.titleLayout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The title child is bound as soon as it is found. Any exception from
            // LayoutTitleBinding.bind leaves this method directly, not through the missing-id path
            // below, and the later tv_ lookups never run.
            LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_constellation;
            TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
            if (tvConstellation == null) {
                break missingId;
            }

            id = R.id.tv_daojiao;
            TextView tvDaojiao = ViewBindings.findChildViewById(rootView, id);
            if (tvDaojiao == null) {
                break missingId;
            }

            id = R.id.tv_day_period;
            TextView tvDayPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvDayPeriod == null) {
                break missingId;
            }

            id = R.id.tv_lunar_converse;
            TextView tvLunarConverse = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarConverse == null) {
                break missingId;
            }

            id = R.id.tv_memory;
            TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
            if (tvMemory == null) {
                break missingId;
            }

            id = R.id.tv_menses;
            TextView tvMenses = ViewBindings.findChildViewById(rootView, id);
            if (tvMenses == null) {
                break missingId;
            }

            id = R.id.tv_todo;
            TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
            if (tvTodo == null) {
                break missingId;
            }

            // Reached only when every lookup has found a view. The root is passed twice, once as
            // rootView and once as rootLayout.
            return new FragmentToolBinding((LinearLayout) rootView, adContainer, daojiaoDivider,
                    llBirthday, llConstellation, llDaojiao, llDayPeriod, llLunarConverse,
                    llMemory, llMenses, llTodo, rootLayout, binding_titleLayout, tvBirthday,
                    tvConstellation, tvDaojiao, tvDayPeriod, tvLunarConverse, tvMemory, tvMenses,
                    tvTodo);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises an exception instead of yielding a partly filled binding, so a
        // returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
