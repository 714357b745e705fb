/*
 * Names the columns of the "birth" table as BirthDBManager reads and writes them, with _ID
 * inherited from BaseColumns. Every query, where clause and ContentValues key in BirthDBManager
 * uses these names, so they must match the bundled database file.
 */
package com.zalnotor.calendar.db;

import android.provider.BaseColumns;

public abstract class BirthDayColumns implements BaseColumns {
	
	//纪念日的数据表列名
	public static final String  DATE="date";
	
	/**
	 * BirthDBManager stores and reads is_lunar and is_birthday as ints.
	 */
	public static final String  IS_LUNAR="is_lunar";
	
	public static final String  IS_BIRTHDAY="is_birthday";
	
	public static final String  NICKNAME="nickname";
	public static final String  NOTE="note";
	public static final String  ALERTTIME="alert_time";
	public static final String  ALERTDATE="alert_date";
	public static final String  FUTUREDATE="future_date";
	public static final String  YEAR="year";
	public static final String  MONTH="month";
	public static final String  DAY="day";
}
