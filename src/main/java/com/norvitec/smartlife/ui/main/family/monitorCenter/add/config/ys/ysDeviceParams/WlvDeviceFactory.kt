/*
 * Builds a device record for a wlv6 camera from its connection parameters. It uses the same shape
 * YsDeviceFactory builds for ys cameras: vendor parameters nested in a params map, inside a
 * DeviceStateBean, wrapped in a SubareaDeviceAndStateBean.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams

import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean

class WlvDeviceFactory {
    companion object {
        fun createWlvDeviceState(
            deviceDomain: String,
            duplex: Int,
            hRotatable: Boolean,
            sipDomain: String,
            spassword: String,
            suid: String,
            thirdDevID: String,
            wRotatable: Boolean
        ): SubareaDeviceAndStateBean<DeviceStateBean<Any, LinkedHashMap<String, Any>>> {

            // LinkedHashMap keeps these keys in the insertion order below whenever the map is
            // walked.
            val vendorParams = LinkedHashMap<String, Any?>()
            vendorParams["deviceDomain"] = deviceDomain
            vendorParams["duplex"] = duplex
            vendorParams["hRotatable"] = hRotatable
            vendorParams["sipDomain"] = sipDomain
            vendorParams["spassword"] = spassword
            vendorParams["suid"] = suid
            vendorParams["thirdDevID"] = thirdDevID
            vendorParams["wRotatable"] = wRotatable

            val mapA:LinkedHashMap<String, Any> = mutableMapOf<String, Any>() as LinkedHashMap<String, Any>

            mapA["vendor"] = "wlv6"
            mapA["vendorParams"] = vendorParams


            // The state starts alive, with status "-1" and timestamp "0". Its type 9000 is
            // repeated as devType below.
            val deviceA = DeviceStateBean<Any, LinkedHashMap<String, Any>>().apply {
                setParams(mapA)
                setIsAlive(1)
                setStatus("-1")
                setValue(null)
                setType(9000)
                setTimestamp("0")
            }


            // The id, name, icon and subarea fields are left empty; only the device type and state
            // are filled.
            val v = SubareaDeviceAndStateBean<DeviceStateBean<Any, LinkedHashMap<String, Any>>>().apply {
                setId("")
                setName("")
                setIcon("")
                setSubarea("")
                setSubarea_id("")
                setDevType(9000)
                setDeviceState(deviceA)
            }


            return v
        }
    }
}
