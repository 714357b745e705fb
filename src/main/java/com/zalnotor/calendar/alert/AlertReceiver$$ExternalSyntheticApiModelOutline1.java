/*
 * Declares an empty abstract class with no fields, methods or members.
 */
package com.zalnotor.calendar.alert;

public abstract class AlertReceiver$$ExternalSyntheticApiModelOutline1 {
}
