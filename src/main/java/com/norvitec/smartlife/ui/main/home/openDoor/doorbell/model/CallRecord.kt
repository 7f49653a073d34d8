/*
 * Mutable data class for one call entry; every field except id defaults to an empty string or
 * false.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model

data class CallRecord(
    var id: String,
    var formatTime: String = "",
    var day: String = "",
    var content: String = "",
    var url: String = "",
    var thumbUrl: String = "",
    var answered: Boolean = false,
    var showDay: Boolean = false
)
