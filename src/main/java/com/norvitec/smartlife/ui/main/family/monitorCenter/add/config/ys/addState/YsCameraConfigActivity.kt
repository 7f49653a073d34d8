/*
 * Runs the add-camera step of the camera network setup. On creation it reads a state code from the
 * launching intent and hands it to YsAddStatePresenter, which has this activity attached as its
 * view. Codes come back through toNextStep, which swaps a fragment into R.id.fl_content or opens
 * the connect screen. They also come back through onNetworkModeSelected, which opens the wireless
 * or LAN setup screen. Each screen opened here gets the state code and the camera code list in its
 * bundle.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvp.BasePActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetConnectActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetInitActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetPrepareLanActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.longSize
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.longSizeB
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.longSizeC
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.shortSize
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.shortSizeC
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysCameraCodeListKey
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysConfigStateKey
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.ysStateCodeKey
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.zeroValue

class YsCameraConfigActivity : BasePActivity(),YsCameraConfigAddFragment.NetworkTypeSelectListener, YsCameraConfigListeners.ConfigListener{

    private var presenter: YsAddStatePresenter? = null

    /**
     * When the intent or the extra is missing, the value falls back to zeroValue, so the presenter
     * always gets a number.
     */
    private val mYsStateCode: Int by lazy { intent?.getIntExtra(ysStateCodeKey, zeroValue) ?: zeroValue }
    /**
     * This is null when the extra is absent, and it is passed on unchanged to every screen opened
     * here.
     */
    private val mCameraCodeList: ArrayList<String>? by lazy { intent?.getStringArrayListExtra(ysCameraCodeListKey) }

    /**
     * Holds the result of switchFragment, which is passed back in on the next swap.
     */
    private var currentFragment: Fragment? = null
    /**
     * The fourth entry of the code list is shown as the module name, so a present list needs at
     * least four entries; a null list gives an empty name. Passing this as the listener sends
     * button taps to onNetworkTypeSelected.
     */
    private val addFragment by lazy { YsCameraConfigAddFragment.newInstance(mCameraCodeList?.get(3) ?:"", this) }
    private val addByOtherFragment by lazy { YsCameraConfigAddByOtherFragment.newInstance(mCameraCodeList?.get(3) ?:"") }
    private val addBySelfFragment by lazy { YsCameraConfigAddBySelfFragment.newInstance(mCameraCodeList?.get(3) ?:"") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config)
        presenter = YsAddStatePresenter(this)
        presenter?.attachView(this)
        presenter?.onResultCode(mYsStateCode)
    }

    override fun onNetworkModeSelected(code: Int) {
        // Only the third part of the state code picks the screen: shortSizeC opens the init screen
        // and longSizeC the LAN prepare screen. Any other value opens nothing.
        var logoutCode = YsDeviceFactory.getThirdByte(code)

        val bundle = Bundle()
        bundle.putInt(ysConfigStateKey, code)
        bundle.putStringArrayList(ysCameraCodeListKey, mCameraCodeList)
        when (logoutCode) {
            shortSizeC -> {
                launchActivity(YsCameraConfigNetInitActivity::class.java, bundle)
            }
            longSizeC -> {
                launchActivity(YsCameraConfigNetPrepareLanActivity::class.java, bundle)
            }
        }





    }

    override fun onNetworkTypeSelected(code: Int) {
        // The add fragment's choice goes to the presenter, not straight to a screen.
        presenter?.applyConfigStep(code)
    }

    override fun toNextStep(code: Int) {
        // The checks run in order, so a second part equal to longSizeB wins even when the first
        // part would match. After that, the first part picks the add fragment (longSize) or the
        // connect screen (shortSize). Any other code changes nothing.
        val logoutCode = YsDeviceFactory.getSecondByte(code)
        val loginCode = YsDeviceFactory.getFirstByte(code)

        if (logoutCode == longSizeB) {
            setTitle("添加设备")
            currentFragment = switchFragment(currentFragment, R.id.fl_content, addByOtherFragment)
        } else if (loginCode == longSize) {
            setTitle("添加设备")
            currentFragment = switchFragment(currentFragment, R.id.fl_content, addFragment)
        } else if (loginCode == shortSize) {

            val bundle = Bundle()
            bundle.putInt(ysConfigStateKey, code)
            bundle.putStringArrayList(ysCameraCodeListKey, mCameraCodeList)
            launchActivity(YsCameraConfigNetConnectActivity::class.java, bundle)

        }


    }
}
