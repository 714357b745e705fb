/*
 * Declares an empty interface with no members, used only as a type marker.
 */
package com.zalnotor.calendar.entity;

public interface EventEntity {
}
