/*
 * Contract for device access, keyed mostly by a deviceId string. Every query or update returns an
 * RxJava Observable of a boolean, a bean or a list. startScan and stopScan are the exceptions:
 * they return nothing.
 */
package com.norvitec.smartlife.data.device

import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean
import com.qualerix.mobile.sdk.bean.SDKDevice
import io.reactivex.Observable

interface DeviceDataSource {
    fun checkConnection(deviceId: String): Observable<Boolean>

    fun getDevice(deviceId: String): Observable<SDKDevice>

    fun getBluetoothDevice(deviceId: String): Observable<BTDeviceBean>

    fun getBluetoothDeviceInfo(deviceId: String): Observable<BTDeviceBean>

    /**
     * Takes the binding data as one object and emits the resulting Bluetooth device bean.
     */
    fun bindDevice(devicebinderData: DeviceBinderData): Observable<BTDeviceBean>

    fun isBound(deviceId: String): Observable<Boolean>

    fun getDeviceList(): Observable<List<SDKDevice>>

    fun startScan()

    fun stopScan()

    fun getWifiList(): Observable<List<WifiBean>>

    fun getNightMode(deviceId: String): Observable<NightModeBean>

    /**
     * Emits a Boolean result rather than the updated bean.
     */
    fun updateNightMode(deviceId: String, data: NightModeBean): Observable<Boolean>
}
