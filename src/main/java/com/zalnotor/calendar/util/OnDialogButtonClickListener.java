/*
 * Argument-free callback that PickerCycleUtil fires after its custom button is tapped.
 */
package com.zalnotor.calendar.util;

public interface OnDialogButtonClickListener {
    void onButtonClick();
}
