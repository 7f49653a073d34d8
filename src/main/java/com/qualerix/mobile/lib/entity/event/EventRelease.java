/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.qualerix.mobile.lib.entity.event;

public class EventRelease {
}
