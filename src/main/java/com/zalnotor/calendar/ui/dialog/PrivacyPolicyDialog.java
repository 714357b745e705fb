/*
 * Shows the privacy policy dialog from dialog_privacy_policy, exposing its introduction text view
 * and forwarding taps on the read and agree buttons to a single onButtonClickListener. Outside
 * touches do not close it, and neither button dismisses it, so closing it is left to the
 * listener's owner.
 */
package com.zalnotor.calendar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnotor.calendar.R;

public class PrivacyPolicyDialog extends Dialog {
    public TextView policyIntroduce;

    public onButtonClickListener onButtonClickListener;
    public Context mContext;

    public PrivacyPolicyDialog(Context context) {
        this(context, R.style.Dialog);
        // mContext is set only by the one-argument constructor, after the chained constructor has
        // already built the view.
        mContext = context;
    }

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_privacy_policy);
        //设置点击外部不关闭dialog
        setCanceledOnTouchOutside(false);
        policyIntroduce = findViewById(R.id.policyIntroduce);
        Button readPolicyButton = findViewById(R.id.readPolicyButton);
        Button agreePolicyButton = findViewById(R.id.agreePolicyButton);
        // The handlers call the listener without a check, so setOnButtonClickListener has to run
        // before either button can be tapped.
        readPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onReadClick();
            }
        });
        agreePolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onAgreeClick();
            }
        });
    }

    public void setOnButtonClickListener(PrivacyPolicyDialog.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public TextView getPolicyIntroduce() {
        return policyIntroduce;
    }

    public interface onButtonClickListener {
        void onReadClick();
        void onAgreeClick();
    }
}
