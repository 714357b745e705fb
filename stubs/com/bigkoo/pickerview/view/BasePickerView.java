// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.function.IntFunction;

/**
 * Shared part of the pickers: the caller's layout (setLayoutRes) shown in a Dialog (isDialog) or
 * at the bottom of the activity's content view, with framework NumberPicker wheels.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    /** The caller's inflated layout, handed to customLayout. */
    protected final View layout;
    /** The layout's wheel container (a LinearLayout found by id name). */
    protected final ViewGroup wheelBox;
    private final FrameLayout root;
    private Dialog dialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options, String wheelBoxIdName) {
        this.options = options;
        root = new FrameLayout(options.context);
        layout = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
        root.addView(layout);
        // The library expects this container to already hold its own wheel views; here it may be
        // empty, because the subclasses add NumberPicker wheels to it.
        int boxId = options.context.getResources().getIdentifier(wheelBoxIdName, "id", options.context.getPackageName());
        wheelBox = layout.findViewById(boxId);
        if (wheelBox == null) {
            throw new IllegalStateException("picker layout has no view with id " + wheelBoxIdName);
        }
        wheelBox.setBackgroundColor(options.bgColorWheel);
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            // Back or a tap outside cancels; dismiss() reports its own close.
            dialog.setOnCancelListener(d -> onGone());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
            }
        } else {
            ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity = Gravity.BOTTOM;
            if (options.outSideCancelable) {
                root.setOnClickListener(v -> dismiss());
            }
        }
    }

    /** Calls the caller's customLayout; the subclasses call it once their wheels are in. */
    protected final void callCustomLayout() {
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (dialog != null) {
            dialog.show();
        } else {
            // By default the library adds the picker to the window's decor view and slides it in;
            // here it goes into the content view at once, with no animation.
            ViewGroup content = ((Activity) options.context).findViewById(android.R.id.content);
            content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Hides the picker and calls the dismiss listener at once (only if it was showing). */
    public void dismiss() {
        if (!showing) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        onGone();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private void onGone() {
        if (!showing) {
            return;
        }
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    /** Makes a wheel with LinearLayout.LayoutParams (weight 1) and adds it to the container. */
    protected final NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 neither the centre colour nor the divider setting takes effect, and a
        // divider colour that is not fully transparent leaves the framework's own divider, unlike
        // the library's wheels, which draw both in the set colours.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            if (Color.alpha(options.dividerColor) == 0) {
                wheel.setSelectionDividerHeight(0);
            }
        }
        wheelBox.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Gives a wheel the values min..max with the given labels and selects value (clamped). */
    protected final void setWheel(NumberPicker wheel, int min, int max, int value, boolean cyclic, IntFunction<String> label) {
        String[] labels = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            labels[i - min] = label.apply(i);
        }
        // Order matters: old labels off, range from 0 up, then the new labels.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(cyclic);
    }
}
