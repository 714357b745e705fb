/*
 * Carries a changed flag with no getter; CalendarFragment.onToolDBChanged reacts to the message
 * type alone.
 */
package com.zalnotor.calendar.entity;

/**
 * Posted when the birthday / memorial table changed.
 */
public class ToolDBChangedBus {

	private boolean changed;

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}
