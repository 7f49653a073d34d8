/*
 * Pairs a third-party device code with its online flag.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

data class QualerixStatus(
    //第3方设备编码
    val deviceId: String,
    //在线状态
    val isOnline: Boolean
)
