/*
 * Asks the user whether the camera has sounded. Tapping the not-heard text only finishes this
 * screen, which returns to the screen below it. Tapping the heard button maps the incoming config
 * state through YsDeviceFactory.getNetConfigType and opens either the wireless or the wired
 * preparation screen. The raw state and the camera code list are forwarded to that screen
 * unchanged.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysCameraCodeListKey as CAMERA_YS_CAMERA_CODE_LIST_KEY
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.zeroValue as CAMERA_YS_CONFIG_STATE_DEFAULT
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysConfigStateKey as CAMERA_YS_CONFIG_STATE_KEY
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.longSizeC as CAMERA_YS_CONFIG_STATE_LONG_LINK
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.shortSizeC as CAMERA_YS_CONFIG_STATE_SHORT_LINK
import com.norvitec.smartlife.util.view.ViewFinder

/**
 * 摄像头听声检查的界面
 */
class YsCameraConfigNetInit2Activity : BaseCActivity() {

    private val mHearVoiceBtn: Button by ViewFinder.bindView(this, R.id.btn_hear_voice)

    private val mNotHearVoiceTv: TextView by ViewFinder.bindView(this, R.id.tv_not_hear_voice)

    /**
     * Read from the launching intent on first use, which is the first tap of the heard button. It
     * falls back to the default constant when the extra is absent.
     */
    private val mConfigState by lazy {
        intent.getIntExtra(CAMERA_YS_CONFIG_STATE_KEY, CAMERA_YS_CONFIG_STATE_DEFAULT)
    }

    /**
     * Null when the intent has no such extra, and a null list is forwarded as it is.
     */
    private val mCameraCodeList by lazy {
        this@YsCameraConfigNetInit2Activity.intent
                ?.getStringArrayListExtra(CAMERA_YS_CAMERA_CODE_LIST_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config_net_init2)

        mNotHearVoiceTv.setOnClickListener {
            finish()
        }

        mHearVoiceBtn.setOnClickListener {

            // Only the mapped type chooses the next screen. The bundle still carries the unmapped
            // mConfigState, so later screens receive the same value that this one got.
            val state = YsDeviceFactory.getNetConfigType(mConfigState)

            val bundle = Bundle()
            bundle.putInt(
                    CAMERA_YS_CONFIG_STATE_KEY,
                    mConfigState
            )

            bundle.putStringArrayList(
                    CAMERA_YS_CAMERA_CODE_LIST_KEY,
                    mCameraCodeList
            )

            // The when has no else branch, so a type matching neither link constant opens nothing
            // and the user stays here.
            when (state) {
                CAMERA_YS_CONFIG_STATE_SHORT_LINK -> {
                    openActivityWithBundle(
                            YsCameraConfigNetPrepareWirelessActivity::class.java,
                            bundle
                    )
                }

                CAMERA_YS_CONFIG_STATE_LONG_LINK -> {
                    openActivityWithBundle(
                            YsCameraConfigNetPrepareLanActivity::class.java,
                            bundle
                    )
                }
            }
        }
    }
}
