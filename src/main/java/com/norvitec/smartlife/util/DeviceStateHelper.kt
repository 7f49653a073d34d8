/*
 * Looks up one device's state bean by key, either in a control response's nested data map or in a
 * subarea states response's result map, and returns null whenever any link is null.
 */
package com.norvitec.smartlife.util

import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse

object DeviceStateHelper {
    fun getDeviceState(deviceControlResponse: DeviceControlResponse?, key: String?): DeviceStateBean<*, *>? =
        deviceControlResponse?.result?.data?.get(key)

    fun getDeviceState(response: SubareaDeviceStatesResponse?, key: String?): DeviceStateBean<*, *>?  {
        return response?.result?.get(key)
    }

}
