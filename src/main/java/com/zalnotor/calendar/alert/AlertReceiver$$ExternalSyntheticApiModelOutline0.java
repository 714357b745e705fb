/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.zalnotor.calendar.alert;

public abstract class AlertReceiver$$ExternalSyntheticApiModelOutline0 {
}
