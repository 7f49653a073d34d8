/*
 * Event reporting whether a device binding attempt succeeded or failed.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

data class BindStatusEvent(val success: Boolean)
