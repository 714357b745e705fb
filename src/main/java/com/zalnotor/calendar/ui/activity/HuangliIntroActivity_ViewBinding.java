/*
 * Binds HuangliIntroActivity's back button, title and ProgressWebView from its layout using
 * ButterKnife. Back button clicks call the activity's no-argument onViewClicked(). unbind() must
 * come after the constructor and may run once: it clears these fields and removes the single
 * listener.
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
import com.zalnotor.calendar.view.ProgressWebView;

public class HuangliIntroActivity_ViewBinding implements Unbinder {
    public HuangliIntroActivity target;

    /**
     * Holds the back button so unbind() can detach its listener.
     */
    public View view7f090068;

    @UiThread
    public HuangliIntroActivity_ViewBinding(final HuangliIntroActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // There is only one clicked view, so no view is passed to the handler.
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // Fails the binding if the view at this id is not a ProgressWebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        HuangliIntroActivity target = this.target;
        // Throws on a second call, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.mWebView = null;

        // Detaching the listener drops the activity reference captured by the anonymous class.
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
    }
}
