/*
 * Holds one birthday or memorial entry: the chosen date in epoch millis, lunar and birthday flags,
 * a label and a note, a reminder code, and a computed reminder time and next occurrence. It also
 * holds separate year, month and day fields. There are only getters and setters, so alertDate and
 * futureDate keep whatever callers last stored. Nothing here recomputes them when date, isLunar or
 * alertTime change.
 */
package com.zalnotor.calendar.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it, and instances serialized before the change then
 * fail to deserialize.
 */
public class BirthDayEntity implements Serializable, EventEntity {

    private int _id; // 主键
    private long date;
    /**
     * CalendarFragment.setToolItems treats only the value 1 as lunar; any other value is matched
     * against the solar day.
     */
    private int isLunar; // 是否是农历
    /**
     * Compared with Const.DB_TYPE_BIRTHDAY in setToolItems; any other value shows as a memorial
     * row.
     */
    private int isBirthDay; // 是否是生日
    private String nickname;
    private String note;
    private int alertTime; // 提前多少天提醒
    /**
     * Epoch millis of the reminder; Utils.updateAlertDate treats 0 as no reminder and passes it
     * through unchanged.
     */
    private long alertDate;
    /**
     * Epoch millis of the next occurrence, as stored by the caller.
     */
    private long futureDate;
    /**
     * year, month and day are stored apart from date and every setter assigns without checks, so
     * nothing here keeps them in step with date or with isLunar.
     */
    private int year;
    /**
     * For lunar entries setToolItems compares this with the lunar month with its leap sign
     * dropped, so month 4 matches both the common and the leap fourth month.
     */
    private int month;
    private int day;

    public long getAlertDate() {
        return alertDate;
    }

    public int getAlertTime() {
        return alertTime;
    }

    public long getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public long getFutureDate() {
        return futureDate;
    }

    public int getIsBirthDay() {
        return isBirthDay;
    }

    public int getIsLunar() {
        return isLunar;
    }

    public int getMonth() {
        return month;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public int getYear() {
        return year;
    }

    public int get_id() {
        return _id;
    }

    public void setAlertDate(long alertDate) {
        this.alertDate = alertDate;
    }

    public void setAlertTime(int alertTime) {
        this.alertTime = alertTime;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFutureDate(long futureDate) {
        this.futureDate = futureDate;
    }

    public void setIsBirthDay(int isBirthDay) {
        this.isBirthDay = isBirthDay;
    }

    public void setIsLunar(int isLunar) {
        this.isLunar = isLunar;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Nickname and note print as null when unset.
        return "BirthDayEntity{" +
                "_id=" + _id +
                ", date='" + date + '\'' +
                ", isLunar=" + isLunar +
                ", isBirthDay=" + isBirthDay +
                ", nickname='" + nickname + '\'' +
                ", note='" + note + '\'' +
                ", alertTime=" + alertTime +
                ", alertDate=" + alertDate +
                ", futureDate=" + futureDate +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }
}
