/*
 * Wired-access preparation step: on the ready tap it probes the device through
 * DataRepository.probeDeviceInfo and then, in most outcomes, opens the connect screen. The device
 * code for the probe is the second entry of the camera code list, and without it the probe is
 * skipped. A successful probe or any error code other than the two checked ones leads on. Those
 * two codes show a toast and keep the user here. openConnectActivity is the only way forward, and
 * it forwards the incoming config state and code list.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import com.norvitec.smartlife.data.DataRepository
import android.os.Bundle
import android.widget.Button
import com.videogo.openapi.bean.EZProbeDeviceInfo
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysCameraCodeListKey as CAMERA_YS_CAMERA_CODE_LIST_KEY
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.zeroValue as CAMERA_YS_CONFIG_STATE_DEFAULT
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysConfigStateKey as CAMERA_YS_CONFIG_STATE_KEY
import com.norvitec.smartlife.util.view.ViewFinder

/**
 * 有线接入
 */
class YsCameraConfigNetPrepareLanActivity : BaseCActivity() {

    private val mConnectReadyBtn: Button by ViewFinder.bindView(this, R.id.btn_connect_ready)

    private val mConfigState by lazy {
        intent.getIntExtra(CAMERA_YS_CONFIG_STATE_KEY, CAMERA_YS_CONFIG_STATE_DEFAULT)
    }

    private val mCameraCodeList by lazy {
        this@YsCameraConfigNetPrepareLanActivity.intent
                ?.getStringArrayListExtra(CAMERA_YS_CAMERA_CODE_LIST_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config_net_prepare_lan)

        mConnectReadyBtn.setOnClickListener { probeDeviceNetwork() }
    }


    private fun probeDeviceNetwork() {
        // Index 1 holds the code used for the probe. The ?. call yields null when the intent had
        // no list.
        val deviceCode = mCameraCodeList?.get(1)

        if (deviceCode != null) {
            // bindToLifecycle ties the subscription to this activity's lifecycle, so it is
            // disposed rather than calling back into a destroyed screen.
            DataRepository.getInstance().probeDeviceInfo(deviceCode)
                    .compose(bindToLifecycle())
                    .subscribe(object : ResponseObserver<EZProbeDeviceInfo>(this) {
                        override fun onSuccess(response: EZProbeDeviceInfo) {
                            super.onSuccess(response)
                            openConnectActivity()
                        }

                        override fun handleError(type: String?, exception: Throwable?, code: Int) {
                            // The base observer's handling runs first, and this override then only
                            // decides whether to move on.
                            super.handleError(type, exception, code)
                            // 这两种错误码停留在本页提示检查网络，其余情况继续下一步
                            if (code == 120023 || code == 120029) {
                                ToastUtils.show(this@YsCameraConfigNetPrepareLanActivity, "设备网络有误, 请检查连接")
                                // Returning here skips openConnectActivity, so the user can fix
                                // the network and tap ready again.
                                return
                            }
                            // Every other error code continues just as success does, so a failed
                            // probe does not by itself stop the flow.
                            openConnectActivity()

                        }
                    })
        } else {
            // With no device code to probe, the flow continues without a check.
            openConnectActivity()
        }
    }

    /**
     * This is shared by the success path, the error path and the no-code path, so all three hand
     * the next screen the same two extras.
     */
    private fun openConnectActivity() {
        val bundle = Bundle()
        bundle.putInt(
                CAMERA_YS_CONFIG_STATE_KEY,
                this.mConfigState
        )
        bundle.putStringArrayList(
                CAMERA_YS_CAMERA_CODE_LIST_KEY,
                this.mCameraCodeList
        )
        openActivityWithBundle(YsCameraConfigNetConnectActivity::class.java, bundle)
    }
}
