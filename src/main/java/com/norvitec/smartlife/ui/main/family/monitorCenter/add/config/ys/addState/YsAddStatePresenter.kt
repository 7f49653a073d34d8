/*
 * Turns a numeric result code into a configuration state through YsDeviceFactory.StateMapper,
 * stores it and hands it to the view through toNextStep. applyConfigStep then moves the stored
 * state forward with StateMapper.nextState and reports it through onNetworkModeSelected. The state
 * lives in the companion object, so every presenter instance reads and writes the same value.
 * Until onResultCode runs, applyConfigStep starts from the initial zeroValue state.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState

import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvp.BasePresenter
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory

/**
 * 萤石摄像头添加设备进度的presenter
 */
class YsAddStatePresenter(activity: BaseActivity) : BasePresenter<YsCameraConfigListeners.ConfigListener>(activity) {
    companion object {
        /**
         * This value is shared by all instances and is not reset when a presenter is created, so a
         * new presenter starts from whatever the last instance left.
         */
        private var configState = CameraExtraKeys.zeroValue
    }

    /**
     * 根据返回的code来改变配网状态
     */
    fun onResultCode(resultCode: Int) {
        // Codes 120017 and 120020 produce the same mapping. Any code not listed, including zero,
        // maps from four zeroValue arguments.
        when (resultCode) {
            120017 ->
                configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.shortSize, CameraExtraKeys.extraLongSize, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
            120029 ->
                configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.longSize, CameraExtraKeys.extraLongSize, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
            120020 ->
                configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.shortSize, CameraExtraKeys.extraLongSize, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
            120021
            -> configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.shortSize, CameraExtraKeys.shortSizeB, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
            120022 -> configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.shortSize, CameraExtraKeys.longSizeB, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
            120023
            -> configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.longSize, CameraExtraKeys.shortSizeB, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
            120024 ->
                configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.longSize, CameraExtraKeys.longSizeB, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
            else -> configState = YsDeviceFactory.StateMapper.mapState(CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue, CameraExtraKeys.zeroValue)
        }
        // The view is notified after every code, including the fallback case.
        view.toNextStep(configState)
    }

    /**
     * 一步一步完成配网
     */
    fun applyConfigStep(deviceStartSize: Int) {
        // The next state depends on the current shared value, so calling this twice with the same
        // argument can give two different results.
        configState = YsDeviceFactory.StateMapper.nextState(configState, deviceStartSize)
        view.onNetworkModeSelected(configState)
    }
}
