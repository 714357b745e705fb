// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /**
     * Never called here; the library calls it on each wheel change.
     */
    void onTimeSelectChanged(Date date);
}
