/*
 * Only renames the library switch for this package; its sole constructor takes attributes, as
 * layout inflation supplies.
 */
package com.zalnotor.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The served com.suke.widget.SwitchButton (sb_* attributes) under the name the layouts use.
 */
public class SwitchButton extends com.suke.widget.SwitchButton {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
