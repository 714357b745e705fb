/*
 * Keeps a one-line marquee running endlessly, with a repeat limit of -1. The view is selected at
 * construction and isFocused always answers true, because TextView animates a marquee only for a
 * focused or selected view.
 */
package com.zalnotor.calendar.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls (marquee) when it is too long, without needing focus.
 */
public class RxRunTextView extends AppCompatTextView {

    public RxRunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
