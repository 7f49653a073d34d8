/*
 * Carries the model, product key and device name for binding a lock.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockBind.fy.model

data class FyLockParams(var model: String, val productKey: String, val deviceName: String)
