/*
 * Mutable alarm entry; thumbUrl, url and alarmTime may be null, while the text fields default to
 * empty.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock.model

data class DeviceAlarm(
    var message: String = "",
    var thumbUrl: String? = null,
    var url: String? = null,
    var alarmTime: Long? = null,
    var day: String = "",
    var formatTime: String = "",
    var showDay: Boolean = false
)
