// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked date (always solar) from returnData(). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
