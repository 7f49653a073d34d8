/*
 * Empty class with no fields or methods.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.event;

public class EventMarker {
}
