package com.zalnotor.calendar.entity;

/**
 * One solar term: date "yyyy-M-d" and its name.
 */
public class SolarTermInfo {

	private String date;
	private String title;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
