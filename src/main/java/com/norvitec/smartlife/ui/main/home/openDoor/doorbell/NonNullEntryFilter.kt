/*
 * RxJava predicate that keeps only map entries whose DeviceStateBean value is non-null, so later
 * stages never see null states.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import com.norvitec.common.model.bean.DeviceStateBean
import io.reactivex.functions.Predicate

internal object NonNullEntryFilter : Predicate<MutableMap.MutableEntry<String, DeviceStateBean<Any, Any>>> {
    override fun test(it: MutableMap.MutableEntry<String, DeviceStateBean<Any, Any>>) = it.value != null
}
