/*
 * Adds a camera from a scanned QR code or, through the options menu, from typed entry, then probes
 * the device before opening a configuration screen. Both paths go through handleScanResult, which
 * builds a string list whose index 1 is the serial. They then go through probeDevice, which
 * queries DataRepository with the request bound to this activity's lifecycle. A successful probe
 * opens the network-connect screen with a computed config state. The listed error codes open the
 * config screen with a state code, and any other error only shows its message. Every launched
 * screen receives the same string list under ysCameraCodeListKey.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.videogo.openapi.bean.EZProbeDeviceInfo
import com.xys.libzxing.zxing.fragment.CaptureFragment
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState.YsCameraConfigActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetConnectActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys

// 添加摄像机页面
class ScanAddCameraActivity : BaseCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_add_camera)

        // 展示二维码界面
        replaceFragment(R.id.fl_content, CaptureFragment.newInstance("请扫描设备机身或说明书上的二维码进行添加",
                object : CaptureFragment.OnScanListener {
                    // Scanned text takes the non-manual path, so it must pass the prefix check and
                    // carries no separate verification code.
                    override fun onSuccess(code: String) {
                        handleScanResult(code, false,"")
                    }
                }))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_scan_add_camera, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The typed-entry screen is started for a result with CameraExtraKeys.requestCode, which
        // onActivityResult matches.
        if (item.itemId == R.id.input_serial) {
            this.launchActivityForResult(InputAddCameraActivity::class.java, CameraExtraKeys.requestCode)
        }
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CameraExtraKeys.requestCode && resultCode == RESULT_OK) {
            // Missing extras become empty strings rather than null, so handleScanResult always
            // receives non-null text.
            val deviceCode = data?.getStringExtra(CameraExtraKeys.inputSerialKey)
            val verifyCode = data?.getStringExtra(CameraExtraKeys.verifyCodeKey)
            this.handleScanResult(deviceCode ?: "", true,verifyCode ?: "")
        }
    }

    /**
     * isFromInputResult selects the path: scanned codes are checked and split, and typed ones are
     * wrapped as they are. varCode is only used for typed entries.
     */
    private fun handleScanResult(code: String, isFromInputResult: Boolean, varCode: String) {
        Logger2.error(code)
        if (!isFromInputResult) { // 来源于扫描出的结果
            // The prefix match ignores case, so "YS7..." is accepted as well as "ys7...".
            if (code.startsWith("ys7", ignoreCase = true)) {
                // The scanned text is split on carriage returns and the serial is read from the
                // second field; a code with no carriage return shows the error toast.
                val params = ArrayList(code.split("\r"))
                if (params.size < 2) {
                    ToastUtils.show(this@ScanAddCameraActivity, "二维码有误，请重试!")
                    return
                }
                val serialCode = params[1]
                this.probeDevice(serialCode, params)
            } else {
                ToastUtils.show(this@ScanAddCameraActivity, "二维码有误，请重试!")
            }
        } else {
            // Puts the serial at index 1, as a scan does. Serial "ABC123456" and code "XYZ" give
            // ["ys7", "ABC123456", "XYZ", "ABC123456"].
            val params = ArrayList(listOf("ys7", code, varCode, code))
            this.probeDevice(code, params)
        }
    }

    private fun probeDevice(deviceCode: String, params: ArrayList<String>) {
        DataRepository.getInstance().getProbeDeviceInfo(deviceCode)
                .compose(this.bindToLifecycle())
                .subscribe(object : ResponseObserver<EZProbeDeviceInfo>(this@ScanAddCameraActivity) {
                    override fun onSuccess(t: EZProbeDeviceInfo?) {
                        super.onSuccess(t)
                        val bundle = Bundle()
                        // The state comes from YsDeviceFactory.mapState applied to fixed
                        // constants, so it does not depend on the probe result t.
                        val code = YsDeviceFactory.factory.mapState(CameraExtraKeys.shortSize, CameraExtraKeys.shortSizeB,
                                CameraExtraKeys.zeroValue,
                                CameraExtraKeys.zeroValue)
                        bundle.putInt(CameraExtraKeys.ysConfigStateKey, code)
                        bundle.putStringArrayList(CameraExtraKeys.ysCameraCodeListKey, params)
                        this@ScanAddCameraActivity.launchActivity(YsCameraConfigNetConnectActivity::class.java, bundle)
                    }

                    override fun handleError(msg: String?, e: Throwable?, code: Int) {
                        super.handleError(msg, e, code)
                        when (code) {
                            // This code is not passed on as it is: the config screen receives
                            // 120023 instead.
                            120002 -> {
                                val bundle = Bundle()
                                bundle.putInt(CameraExtraKeys.ysStateCodeKey, 120023)
                                bundle.putStringArrayList(CameraExtraKeys.ysCameraCodeListKey, params)
                                this@ScanAddCameraActivity.launchActivity(YsCameraConfigActivity::class.java, bundle)
                            }
                            // For these codes, the received code itself is passed on under
                            // ysStateCodeKey.
                            120017, 120029, 120020, 120021, 120022, 120023, 120024 -> {
                                val bundle = Bundle()
                                bundle.putInt(CameraExtraKeys.ysStateCodeKey, code)
                                bundle.putStringArrayList(CameraExtraKeys.ysCameraCodeListKey, params)
                                this@ScanAddCameraActivity.launchActivity(YsCameraConfigActivity::class.java, bundle)
                            }
                            else -> ToastUtils.show(this@ScanAddCameraActivity, msg)
                        }
                    }
                })
    }
}
