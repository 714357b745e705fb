/*
 * Converts between dp and px with the display density, adding 0.5 before truncating to round
 * positive values half up.
 */
package com.zalnotor.calendar.util;

import android.content.Context;

/**
 * dp / px conversions and the screen width.
 */
public abstract class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getSreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
