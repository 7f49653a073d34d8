/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.norvitec.smartlife.ui.main.family.event;

public class SimpleEvent {
}
