/*
 * Holds one long timeMills value, 0 until set, with no unit checks.
 */
package com.zalnotor.calendar.entity;

public class WidgetDateChangedBus {

	private long timeMills;

	public long getTimeMills() {
		return timeMills;
	}

	public void setTimeMills(long timeMills) {
		this.timeMills = timeMills;
	}
}
