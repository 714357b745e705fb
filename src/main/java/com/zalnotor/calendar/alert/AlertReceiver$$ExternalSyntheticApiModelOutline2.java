/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package com.zalnotor.calendar.alert;

public abstract class AlertReceiver$$ExternalSyntheticApiModelOutline2 {
}
