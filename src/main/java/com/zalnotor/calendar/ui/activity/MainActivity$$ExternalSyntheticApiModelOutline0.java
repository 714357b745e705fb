/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.zalnotor.calendar.ui.activity;

public abstract class MainActivity$$ExternalSyntheticApiModelOutline0 {
}
