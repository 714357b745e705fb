// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the caller's inflated picker layout once, when the picker is built. */
public interface CustomListener {
    void customLayout(View v);
}
