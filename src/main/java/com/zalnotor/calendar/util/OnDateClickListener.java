/*
 * Single-method callback that receives the clicked View.
 */
package com.zalnotor.calendar.util;

import android.view.View;

public interface OnDateClickListener {

    void click(View v);
}
