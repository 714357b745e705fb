/*
 * An empty abstract class with no members and no behaviour.
 */
package com.zalnotor.calendar.widget;

public abstract class UpdateUtil$$ExternalSyntheticApiModelOutline0 {}
