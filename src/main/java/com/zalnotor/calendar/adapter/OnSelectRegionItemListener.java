/*
 * RegionSingleAdapter calls this with the clicked row's position after updating its selected type.
 */
package com.zalnotor.calendar.adapter;

public interface OnSelectRegionItemListener {
    void onSelectRegion(int position);
}
