/*
 * Turns camera data into device records and packs the state codes of the add flow. A state code is
 * an Int made of four one-byte parts, built by packBytes and read by the get*Byte helpers. The
 * instance methods and StateMapper only forward to these companion functions. createYsDeviceState
 * builds the ys device record that both map and createState start from.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams

import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean

class YsDeviceFactory {

    /**
     * Packs four state parts into one code (see packBytes).
     */
    fun mapState(first: Int, second: Int, third: Int, last: Int): Int = packBytes(first, second, third, last)

    /**
     * The device of an EZVIZ camera (see createYsDeviceState).
     */
    fun map(serial: String, model: String?, validateCode: String, accessToken: String, channel: String, deviceId: String, type: Int) =
        createYsDeviceState(serial, model, validateCode, accessToken, channel, deviceId, type)

    /**
     * The network-config state codes of the add flow: four parts of one byte each; the third part
     * is the way the camera joins the network (shortSizeC wireless, longSizeC wired).
     */
    object StateMapper {
        fun mapState(first: Int, second: Int, third: Int, last: Int): Int = packBytes(first, second, third, last)

        fun mapFirst(state: Int): Int = getFirstByte(state)

        fun mapSecond(state: Int): Int = getSecondByte(state)

        fun mapThird(state: Int): Int = getThirdByte(state)

        // Keeps parts one, two and four and swaps the third: nextState(0x01020304, 9) is
        // 0x01020904.
        fun nextState(state: Int, third: Int): Int = replaceThirdByte(state, third)
    }

    companion object {
        @JvmField
        val factory = YsDeviceFactory()

        /**
         * The way a state's camera joins the network: its third part.
         */
        fun getNetConfigType(state: Int): Int = getThirdByte(state)

        /**
         * A camera of the monitor centre list as a device (channel 1), with its name and online
         * status.
         */
        fun createState(serial: String, name: String, validateCode: String, accessToken: String, status: String, deviceId: String, type: Int): SubareaDeviceAndStateBean<DeviceStateBean<Any, LinkedHashMap<String, Any>>> {
            // The channel is fixed to "1" and the model to null. The status set here overwrites
            // the "-1" written by createYsDeviceState.
            return createYsDeviceState(serial, null, validateCode, accessToken, "1", deviceId, type).apply {
                setName(name)
                deviceState.setStatus(status)
            }
        }

        /**
         * ushr fills with zeros, so the result stays in 0..255 even for a negative code. For
         * example, 0xC8000000 gives 200, where shr would give -56.
         */
        fun getFirstByte(value: Int): Int {
            return value ushr 24
        }

        /**
         * ushr and `and` are infix calls of equal precedence read left to right, so this means
         * (value ushr 16) and 0xFF. For 0x01020304 it returns 2.
         */
        fun getSecondByte(value: Int): Int {
            return value ushr 16 and 0xFF
        }

        fun getThirdByte(value: Int): Int {
            return value ushr 8 and 0xFF
        }

        fun getLastByte(value: Int): Int {
            return value and 0xFF
        }

        /**
         * Parts are not masked, so each must lie in 0..255 or it spills into the part above.
         * packBytes(1, 2, 3, 4) is 0x01020304. A first part over 127 gives a negative Int, which
         * getFirstByte still reads back correctly.
         */
        fun packBytes(
            firstByte: Int,
            secondByte: Int,
            thirdByte: Int,
            lastByte: Int
        ): Int {
            return (firstByte shl 24
                    or (secondByte shl 16)
                    or (thirdByte shl 8)
                    or lastByte)
        }

        /**
         * Uses the same layout as packBytes, with the third part taken from newThirdByte, which
         * must also fit in 0..255.
         */
        fun replaceThirdByte(value: Int, newThirdByte: Int): Int {
            val firstByte = value ushr 24
            val secondByte = value ushr 16 and 0xFF
            val thirdByte = newThirdByte
            val lastByte = value and 0xFF

            return (firstByte shl 24
                    or (secondByte shl 16)
                    or (thirdByte shl 8)
                    or lastByte)
        }



        /**
         * Puts vendor "ys" with serial, channel, model, validateCode and accessToken under
         * vendorParams. The record's id is deviceId, and type sets both the state type and
         * devType. The status starts at "-1".
         */
        fun createYsDeviceState(serial: String, model: String?, validateCode: String, accessToken: String, channel: String, deviceId: String, type: Int): SubareaDeviceAndStateBean<DeviceStateBean<Any, LinkedHashMap<String, Any>>> {

            val vendorParams = LinkedHashMap<String, Any?>()

            vendorParams["serial"] = serial
            vendorParams["channel"] = channel
            vendorParams["model"] = model
            vendorParams["validateCode"] = validateCode
            vendorParams["accessToken"] = accessToken


            val mapA = LinkedHashMap<String, Any>()

            mapA["vendor"] = "ys"
            mapA["vendorParams"] = vendorParams

            val deviceA = DeviceStateBean<Any, LinkedHashMap<String, Any>>().apply {
                setParams(mapA)
                setIsAlive(1)
                setStatus("-1")
                setValue(null)
                setType(type)
                setTimestamp("0")
            }


            val v = SubareaDeviceAndStateBean<DeviceStateBean<Any, LinkedHashMap<String, Any>>>().apply {
                setId(deviceId)
                setName("")
                setIcon("")
                setSubarea("")
                setSubarea_id("")
                setDevType(type)
                setDeviceState(deviceA)
            }


            return v
        }
    }
}
