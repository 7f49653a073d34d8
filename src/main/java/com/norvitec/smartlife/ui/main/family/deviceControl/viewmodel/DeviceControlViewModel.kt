/*
 * Gives each device control panel one shared path to the cloud and one way of learning the
 * device's new state. Commands go out through controlObservable or control, and a successful
 * control call triggers reloadState. reloadState fetches the device's state, writes it into the
 * bean and calls onStateUpdated. States pushed on RxBus as DeviceStateMap go through the same last
 * two steps in onDeviceStates. The bean is the shared state that subclasses read in
 * onStateUpdated, and onCleared must be called when the panel goes away so the bus subscription
 * ends.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.event.DeviceStateMap
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Base of the device control panels shown by BaseControlActivity: holds the device bean, sends its
 * commands through the cloud and calls [onStateUpdated] whenever a new state of the device arrives
 * (pushed as a DeviceStateMap, or reloaded after a command succeeded).
 *
 * primaryValue and secondaryValue hold the upper and lower bound of the device's adjustable value.
 */
abstract class DeviceControlViewModel @JvmOverloads constructor(
    @JvmField protected val activity: BaseActivity,
    @JvmField protected val fragment: BaseFragment,
    @JvmField protected val binding: ViewDataBinding,
    @JvmField protected val bean: SubareaDeviceAndStateBean<*>?,
    @JvmField protected val extra: Boolean = false
) {

    val primaryValue = ObservableInt()
    val secondaryValue = ObservableInt()

    /**
     * Subscribed as soon as the view model is built, so pushed states are handled from
     * construction until onCleared. observeOn keeps onDeviceStates and the subclass's view updates
     * on the main thread.
     */
    private val stateDisposable: Disposable? = RxBus.getInstance().toObservable(DeviceStateMap::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ event -> onDeviceStates(event) }, { })

    fun getActivity(): BaseActivity = activity

    /**
     * The device bean with its state as the panels read and replace it.
     */
    @Suppress("UNCHECKED_CAST")
    val data: SubareaDeviceAndStateBean<com.norvitec.common.model.bean.DeviceStateBean<*, *>>?
        get() = bean as SubareaDeviceAndStateBean<com.norvitec.common.model.bean.DeviceStateBean<*, *>>?

    fun getString2(@StringRes resId: Int): String = activity.getString(resId)

    private fun onDeviceStates(event: DeviceStateMap) {
        // The event carries states keyed by device id. An event without this device's id returns
        // here and leaves the bean and the panel as they were.
        val state = event.devices?.get(bean?.id) ?: return
        // data is the same bean object cast to the state type, so this replaces bean.deviceState,
        // which onStateUpdated then reads. The order of these two lines matters.
        data?.deviceState = state
        onStateUpdated()
    }

    /**
     * The device's state changed; subclasses refresh their observables from bean.deviceState.
     */
    open fun onStateUpdated() {
    }

    /**
     * Called when the control screen closes; a panel that only collects a command (extra) sets
     * the activity result here.
     */
    open fun onFinishWithResult() {
    }

    open fun onCleared() {
        // Without this call the RxBus subscription keeps a reference to this view model through
        // its lambda and keeps applying states after the panel has closed.
        stateDisposable?.dispose()
    }

    /**
     * The command observable for this device, on the main thread.
     */
    fun controlObservable(cmd: String, params: Any? = null): Observable<DeviceControlResponse> {
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // subscribers may touch views directly.
        return DataRepository.getInstance()
            .controlDeviceWithParams(bean?.id, cmd, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends a command; on success the device state is read again so the panel follows it, and
     * with showResult the user is told that it ran.
     */
    @JvmOverloads
    fun control(cmd: String, params: Any? = null, showResult: Boolean = false) {
        controlObservable(cmd, params).subscribe(object : ApiObserver<DeviceControlResponse>(activity) {
            override fun onSuccess(response: DeviceControlResponse?) {
                super.onSuccess(response)
                if (showResult) {
                    ToastUtils.showToast("执行成功")
                }
                // The state is read again instead of guessed from the command, so the panel shows
                // what the device reports after the command ran.
                reloadState()
            }
        })
    }

    /**
     * Reads this device's state from the cloud again and applies it.
     */
    fun reloadState() {
        DataRepository.getInstance()
            .getDeviceStatesOfSubarea(bean?.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<SubareaDeviceStatesResponse>(activity, false) {
                override fun onSuccess(response: SubareaDeviceStatesResponse?) {
                    super.onSuccess(response)
                    // The response maps device ids to states. A response without this device's id
                    // changes nothing.
                    val state = response?.result?.get(bean?.id) ?: return
                    data?.deviceState = state
                    onStateUpdated()
                }
            })
    }

    /**
     * The environment readings (temperature, humidity, PM2.5) of the area the device is in.
     */
    fun loadSubareaDeviceInfo(): Observable<SubareasDeviceInfoResponse> {
        return DataRepository.getInstance()
            .getSubareasDeviceInfo()
            .map { it[bean?.subarea_id] ?: SubareasDeviceInfoResponse() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
