/*
 * Gates Qualerix speaker setup on the coarse location permission and on Bluetooth being on, and
 * starts SDK and repository requests. requestBluetoothPermission runs the caller's block either at
 * once or from a Bluetooth state listener, with showEnableBluetoothDialog prompting the user in
 * between. None of these calls keep state between calls.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.qualerix.mobile.binder.lib.bluetooth.BTAdapterHolder
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback
import com.qualerix.mobile.sdk.QualerixMobileSDK
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.PermissionManager

/**
 * Entry points for the Qualerix speaker: the Bluetooth permission check plus SDK calls that are
 * started and not observed.
 */
object QualerixBluetoothHelper {

    /**
     * Denial does nothing; on grant, block runs immediately if the binder reports Bluetooth on,
     * otherwise only when the registered listener reports true.
     */
    fun requestBluetoothPermission(activity: BaseActivity, block: () -> Unit) {
        PermissionManager.getInstance().requestPermissions(activity, "开启此权限才能发现蓝牙设备",
            object : PermissionManager.PermissionCallback() {
                override fun onGranted() {
                    val binder = QualerixMobileSDK.binder
                    if (binder.btStatus) {
                        block()
                    } else {
                        BTAdapterHolder.getInstance().unRegisterReceiver()
                        // Run the block once Bluetooth has been switched on
                        QualerixMobileSDK.binder.registerBTStateChangeListener {
                            if (it) {
                                block()
                            }
                        }
                        // The dialog comes after the listener is registered, so an enable made
                        // from it reaches the listener.
                        showEnableBluetoothDialog(activity)
                    }
                }

                override fun onDenied() {

                }

            },
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * 触发获取版本信息
     */
    fun fetchDeviceVersion(deviceId: String) {
        // Both callbacks are empty, so the outcome of this request changes nothing here.
        QualerixMobileSDK.device.getVersionInfo(deviceId, object : IChannelPublishCallback {
            override fun onSucceed() {
            }

            override fun onFailed() {
            }

        })
    }

    /**
     * 触发同步第三方设备
     */
    fun syncThirdDevice(deviceId: String) {

        // The hardware record is fetched first because checkSdkDevice takes its third-party id,
        // not the app's device id.
        val deviceFlow = DataRepository.getInstance().getHardwareDetail(deviceId)
            .flatMap {
                //第三方设备id
                DataRepository.getInstance().checkSdkDevice(it.getThirdDevID())
            }
        // Subscribing with no observer only starts the chain; its results are dropped.
        deviceFlow.subscribe()
    }

    /**
     * Back press also dismisses because the dialog is cancelable, but unlike the cancel button it
     * does not call releaseBT.
     */
    private fun showEnableBluetoothDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
            .setCancelable(true)
            .setTitle("请开启手机蓝牙")
            .setMessage("开启蓝牙后，才能添加若琪音箱")
            .setPositiveButton("去开启") { dialog, _ ->
                context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                QualerixMobileSDK.binder.releaseBT()
                dialog.dismiss()
            }
        builder.create().show()
    }
}
