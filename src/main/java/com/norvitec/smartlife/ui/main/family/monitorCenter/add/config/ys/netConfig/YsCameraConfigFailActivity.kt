/*
 * Shows why adding a camera failed and offers a reconnect button. The message comes from the
 * launching intent, with a fixed fallback text. The button returns the user to the scan-to-add
 * screen.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanAddCameraActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.util.view.bindView

/**
 * 添加萤石摄像头的添加设备失败界面
 */
class YsCameraConfigFailActivity : BaseActivity() {

    private val mFailMessageTv: TextView by bindView(R.id.tv_fail_message)

    private val mReconnectBtn: Button by bindView(R.id.btn_reconnect)

    /**
     * This is read lazily on first access in onCreate, and it is null if the intent has no extra
     * under ysConfigFailMsgKey.
     */
    private val mFailMessage by lazy {
        intent.getStringExtra(CameraExtraKeys.ysConfigFailMsgKey)
    }

    private var indicatorViews = arrayOfNulls<ImageView>(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config_fail)

        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra and a blank extra
        // both show the default text.
        if (TextUtils.isEmpty(mFailMessage)) {
            mFailMessageTv.text = "配置错误, 请重新连接"
        } else {
            mFailMessageTv.text = mFailMessage
        }

        mReconnectBtn.setOnClickListener {
            launchActivity(ScanAddCameraActivity::class.java)
        }
    }
}
