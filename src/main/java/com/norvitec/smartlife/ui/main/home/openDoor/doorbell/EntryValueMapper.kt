/*
 * RxJava mapper that reduces a map entry of String key and DeviceStateBean to just its value.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import com.norvitec.common.model.bean.DeviceStateBean
import io.reactivex.functions.Function

internal object EntryValueMapper : Function<MutableMap.MutableEntry<String, DeviceStateBean<Any, Any>>, DeviceStateBean<Any, Any>> {
    /**
     * The key is dropped and the value is passed on as it is.
     */
    override fun apply(t: MutableMap.MutableEntry<String, DeviceStateBean<Any, Any>>) = t.value
}
