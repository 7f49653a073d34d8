/*
 * Empty event type that receivers distinguish purely by its class.
 */
package com.qualerix.mobile.lib.entity.event;

public class EventUserLoginInvalid {
}
