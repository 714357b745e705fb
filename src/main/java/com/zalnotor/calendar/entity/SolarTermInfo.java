package com.zalnotor.calendar.entity;

/**
 * One solar term: date "yyyy-M-d" and its name, the same shape as a festival entry.
 */
public class SolarTermInfo extends HolidayInfo.JieriBean {
}
