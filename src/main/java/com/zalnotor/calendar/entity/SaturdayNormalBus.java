/*
 * Holds a single boolean flag, false by default, read with isSaturDayNormal.
 */
package com.zalnotor.calendar.entity;

public class SaturdayNormalBus {

	private boolean saturDayNormal;

	public boolean isSaturDayNormal() {
		return saturDayNormal;
	}

	public void setSaturDayNormal(boolean saturDayNormal) {
		this.saturDayNormal = saturDayNormal;
	}
}
