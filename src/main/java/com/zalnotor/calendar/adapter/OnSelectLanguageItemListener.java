/*
 * Single-method callback that is handed the int position of a chosen language entry.
 */
package com.zalnotor.calendar.adapter;

public interface OnSelectLanguageItemListener {
    void onSelectLanguage(int position);
}
