/*
 * Shows the phone's current Wi-Fi name and collects its password before camera network setup. It
 * then forwards the config state, the camera code list, the SSID and the password to
 * YsCameraConfigNetConnectActivity. A broadcast receiver is registered in onCreate and
 * unregistered in onDestroy; it posts a WifiChangedEvent through RxBus on each connectivity
 * change. A lifecycle-bound subscription re-reads the SSID into the label when that event arrives.
 * On every onStart, location permission is requested, and the label is refilled once it is
 * granted.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.network.util.NetworkUtil
import com.norvitec.common.util.RxBus
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.util.PermissionManager
import com.norvitec.smartlife.util.view.lazyFindView

class YsCameraConfigNetPrepareWirelessActivity : BaseCActivity() {
    /**
     * This placeholder is shown when no Wi-Fi name can be read. The connect button also checks for
     * it to block continuing.
     */
    private val defaultWifiName = "未连接wifi"

    private val mWifiNameTv by lazyFindView<TextView>(R.id.tv_wifi_name)
    private val mChangeNetworkBtn by lazyFindView<Button>(R.id.btn_change_network)
    private val mWifiPwdEt by lazyFindView<EditText>(R.id.et_wifi_pwd)
    private val mConnectBtn by lazyFindView<Button>(R.id.btn_connect)
    /**
     * Read from the launching intent, defaulting to CameraExtraKeys.zeroValue. It is passed on
     * unchanged.
     */
    private val mConfigState: Int by lazy {
        intent.getIntExtra(CameraExtraKeys.ysConfigStateKey, CameraExtraKeys.zeroValue)
    }
    /**
     * May be null and is forwarded as is.
     */
    private val mCameraCodeList: ArrayList<String>? by lazy {
        intent?.getStringArrayListExtra(CameraExtraKeys.ysCameraCodeListKey)
    }

    /**
     * A single instance is kept so the same object is registered and later unregistered.
     */
    private val wifiReceiver = WifiChangeReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config_net_prepare_wireless)

        registerWifiReceiver()

        // After returning from system settings, the connectivity broadcast and onStart both
        // refresh the label.
        mChangeNetworkBtn.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        mConnectBtn.setOnClickListener {
            val wifiName = mWifiNameTv.text.toString()
            val wifiPwd = mWifiPwdEt.text.toString()
            // Only the SSID is checked. An empty password is still allowed through.
            if (TextUtils.isEmpty(wifiName) || wifiName == defaultWifiName) {
                ToastUtils.show(this, "请确认wifi已连接")
                return@setOnClickListener
            }
            val bundle = Bundle().apply {
                putInt(CameraExtraKeys.ysConfigStateKey, mConfigState)
                putStringArrayList(CameraExtraKeys.ysCameraCodeListKey, mCameraCodeList)
                putString(CameraExtraKeys.ysWifiNameKey, wifiName)
                putString(CameraExtraKeys.ysWifiPwdKey, wifiPwd)
            }
            navigateTo(YsCameraConfigNetConnectActivity::class.java, bundle)
        }

        subscribeWifiChanges()
    }

    private fun requestWifiPermission() {
        PermissionManager.getInstance().requestPermissions(
                this,
                "开启此权限获取wifi信息",
                object : PermissionManager.PermissionCallback() {
                    override fun onGranted() {
                        // The SSID is read only after the permission callback grants access.
                        mWifiNameTv.setText(wifiName)
                    }

                    // On denial, the label keeps whatever text it already shows.
                    override fun onDenied() {

                    }
                },
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private fun subscribeWifiChanges() {
        RxBus.getInstance()
                .toObservable(WifiChangedEvent::class.java)
                .compose(bindLifecycle())
                .subscribe {
                    mWifiNameTv.text = wifiName
                }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen returns to the foreground, so the label is refreshed after
        // leaving Wi-Fi settings.
        requestWifiPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterWifiReceiver()
    }

    private fun registerWifiReceiver() {
        IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }.let {
            registerReceiver(wifiReceiver, it)
        }
    }

    private fun unregisterWifiReceiver() {
        // Must pair with the registration in onCreate, or the receiver stays registered after the
        // activity is gone.
        unregisterReceiver(wifiReceiver)
    }

    private val wifiName: String
        get() {
            // Stays the placeholder unless the network is available and connected over Wi-Fi.
            var wifiName = defaultWifiName
            if (NetworkUtil.isNetworkAvailable(this) && NetworkUtil.isWifiConnected(this)) {
                val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                val ssid = wifiInfo.ssid
                // the SSID is reported wrapped in quotes; the unknown-SSID marker keeps the placeholder
                if (ssid != "<unknown ssid>") {
                    // Strips the first and last characters. For example, the quoted SSID "Home"
                    // has length 6, and substring(1, 5) yields Home.
                    wifiName = ssid.substring(1, ssid.length - 1)
                }
            }
            return wifiName
        }

    companion object {
        private class WifiChangeReceiver : BroadcastReceiver() {
            /**
             * The intent contents are ignored; the broadcast only signals that the label should be
             * re-read.
             */
            override fun onReceive(context: Context?, intent: Intent?) {
                RxBus.getInstance().post(WifiChangedEvent())
            }
        }

        /**
         * Carries no data, so subscribers query the current SSID themselves.
         */
        class WifiChangedEvent
    }
}
