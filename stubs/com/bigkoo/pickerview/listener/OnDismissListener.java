// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.listener;

/** Called once each time a shown picker goes away; o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
