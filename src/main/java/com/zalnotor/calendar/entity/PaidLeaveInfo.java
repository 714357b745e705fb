/*
 * Holds one paid-leave row as read from the database. Only date and status have getters;
 * CalendarFragment.setPaidLeaveScheme splits and maps them into grid marks, so id, category and
 * year are write-only here.
 */
package com.zalnotor.calendar.entity;

/**
 * One row of table paidleaveinfo: date "yyyy-MM-dd", status 1 rest / 2 work, category the region
 * code.
 */
public class PaidLeaveInfo {

	private long id;
	private String date;
	private int status;
	private String category;
	private int year;

	public String getDate() {
		return date;
	}

	public int getStatus() {
		return status;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setYear(int year) {
		this.year = year;
	}
}
