/*
 * Immutable data class wrapping one Int, battryStatus, compared by value.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model

data class DeviceStatus(
    val battryStatus:Int
)
