/*
 * Declares no fields, so the class itself is the whole signal.
 */
package com.qualerix.mobile.lib.entity.event;

public class EventUserLogout {
}
