/*
 * Holds a single boolean flag, false by default, with a plain getter and setter.
 */
package com.zalnotor.calendar.entity;

public class TextSizeChangedBus {

	private boolean textSizeChanged;

	public boolean isTextSizeChanged() {
		return textSizeChanged;
	}

	public void setTextSizeChanged(boolean textSizeChanged) {
		this.textSizeChanged = textSizeChanged;
	}
}
