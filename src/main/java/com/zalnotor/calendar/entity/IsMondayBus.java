/*
 * Holds a single boolean, false until setMonday is called.
 */
package com.zalnotor.calendar.entity;

public class IsMondayBus {

	private boolean isMonday;

	public boolean isMonday() {
		return isMonday;
	}

	public void setMonday(boolean monday) {
		isMonday = monday;
	}
}
