/*
 * Starts the network configuration flow. On the next-step tap it copies the config state and
 * camera code list from its own intent into a new bundle. It then opens the hearing check screen,
 * which reads them under the same keys.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import android.os.Bundle
import android.widget.Button
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysCameraCodeListKey as CAMERA_YS_CAMERA_CODE_LIST_KEY
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.zeroValue as CAMERA_YS_CONFIG_STATE_DEFAULT
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysConfigStateKey as CAMERA_YS_CONFIG_STATE_KEY
import com.norvitec.smartlife.util.view.ViewFinder

/**
 * 摄像头配网的主界面
 */
class YsCameraConfigNetInitActivity : BaseCActivity() {

    private val mNextStepBtn: Button by ViewFinder.bindView(this, R.id.btn_next_step)

    /**
     * Lazy, so the intent is first read on a tap. A missing extra gives the default constant.
     */
    private val mConfigState by lazy {
        intent.getIntExtra(CAMERA_YS_CONFIG_STATE_KEY, CAMERA_YS_CONFIG_STATE_DEFAULT)
    }

    /**
     * Null when the extra is missing, and it is passed on unchanged.
     */
    private val mCameraCodeList by lazy {
        this@YsCameraConfigNetInitActivity.intent
                ?.getStringArrayListExtra(CAMERA_YS_CAMERA_CODE_LIST_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config_net_init)

        // Each tap builds a fresh bundle from the same lazily read values.
        mNextStepBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                    CAMERA_YS_CONFIG_STATE_KEY,
                    mConfigState
            )
            bundle.putStringArrayList(
                    CAMERA_YS_CAMERA_CODE_LIST_KEY,
                    mCameraCodeList
            )
            openActivityWithBundle(
                    YsCameraConfigNetInit2Activity::class.java,
                    bundle
            )
        }
    }
}
