/*
 * Single-method callback that is handed the int position of a clicked item.
 */
package com.zalnotor.calendar.adapter;

public interface OnBirthItemClickListener {
    void onItemClickListener(int position);
}
