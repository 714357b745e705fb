/*
 * Holds one int selection, 0 until setRegionSelection is called; its range is unchecked.
 */
package com.zalnotor.calendar.entity;

public class RegionChangedBus {
	private int regionSelection;

	public int getRegionSelection() {
		return regionSelection;
	}

	public void setRegionSelection(int regionSelection) {
		this.regionSelection = regionSelection;
	}
}
