/*
 * Drives the network-connect step of adding a camera and shows a three-dot animation while the
 * step runs. onCreate reads a packed state from the intent, splits it with StateMapper, and
 * chooses one of three paths. It can submit the device at once, wait 1.5 s and then verify the
 * device code, or have the presenter configure Wi-Fi. On the Wi-Fi path the presenter calls back
 * onWifiConnecting, onWifiConnected and onPlatformRegistered, and that last callback starts
 * verification. A successful verification submits the device. Success opens MonitorCenterActivity,
 * and either error opens YsCameraConfigFailActivity with a message.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.util.view.bindView

/**
 * 连接网络界面
 */
class YsCameraConfigNetConnectActivity : BaseCActivity(), NetConnectContract.NetConnectView {
    private val mConnectDescTv: TextView by bindView(R.id.tv_connect_desc)

    /**
     * If the intent has no state extra, this falls back to zeroValue.
     */
    private val mConfigState by lazy {
        intent.getIntExtra(CameraExtraKeys.ysConfigStateKey, CameraExtraKeys.zeroValue)
    }

    /**
     * Only indices 1, 2 and 3 are read, so the list needs at least four entries. Index 0 is never
     * used here.
     */
    private val mCameraCodeList by lazy {
        intent.getStringArrayListExtra(CameraExtraKeys.ysCameraCodeListKey)
    }

    private val mWifiName by lazy {
        intent.getStringExtra(CameraExtraKeys.ysWifiNameKey)
    }

    private val mWifiPwd by lazy {
        intent.getStringExtra(CameraExtraKeys.ysWifiPwdKey)
    }

    /**
     * The timer is kept in a field so that onDestroy can cancel it and onFinish can restart it.
     */
    private var countDownTimer: CountDownTimer? = null

    private val presenter = NetConnectPresenter(this)

    private val mIndicatorView: LinearLayout by bindView(R.id.ll_indicator)

    private var indicatorViews = arrayOfNulls<ImageView>(3)

    /**
     * This rises by one every 250 ms, and updateIndicators uses it modulo 3. For example, tick 4
     * lights indicator 1.
     */
    var tickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config_net_connect)

        initIndicators()

        // A duration of Long.MAX_VALUE with a 250 ms interval keeps the timer ticking for as long
        // as the screen lives. onFinish restarts it in case it ever ends.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 250) {
            override fun onFinish() {
                countDownTimer?.start()
            }

            override fun onTick(millisUntilFinished: Long) {
                updateIndicators(tickCount++)
            }
        }

        countDownTimer?.start()

        // The view must be attached before any presenter call below, because the presenter's
        // results come back through this view's callbacks.
        presenter.attachView(this)

        val state = mConfigState

        val first = YsDeviceFactory.StateMapper.mapFirst(state)
        val second = YsDeviceFactory.StateMapper.mapSecond(state)
        val third = YsDeviceFactory.StateMapper.mapThird(state)

        // For example, first == shortSize with second == extraLongSize submits at once, while
        // first == shortSize with any other second takes the delayed-verify path. When first is
        // not shortSize, third picks between Wi-Fi setup and delayed verify. Any other value
        // leaves only the animation running.
        if (first == CameraExtraKeys.shortSize) {
            if (second == CameraExtraKeys.extraLongSize) {
                submitDevice()
            } else {
                startDeviceAddTimer()
            }
        } else if (third == CameraExtraKeys.shortSizeC) {
            presenter.startConfigWifi(mCameraCodeList[1], mWifiName, mWifiPwd)
        } else if (third == CameraExtraKeys.longSizeC) {
            startDeviceAddTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the repeating ticks from updating views after the screen is
        // destroyed.
        countDownTimer?.cancel()
        if (presenter.isViewAttached) {
            presenter.detachView()
        }
    }

    private fun startDeviceAddTimer() {
        mConnectDescTv.text = "正在添加设备, 请稍候..."
        // The duration equals the interval, so this is a single 1.5 s delay and onTick has nothing
        // to do.
        object : CountDownTimer(1500, 1500) {
            override fun onFinish() {
                presenter.verifyDeviceCode(mCameraCodeList[1], mCameraCodeList[2])
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }.start()
    }

    override fun onWifiConnecting() {
        mConnectDescTv.text = "wifi连接中, 请等待..."
    }

    override fun onWifiConnected() {
        mConnectDescTv.text = "wifi连接成功, 正在注册平台..."
    }

    override fun onPlatformRegistered() {
        mConnectDescTv.text = "注册平台成功, 正在添加设备..."
        // This is the same verification the delayed path runs, called with code list entries 1 and
        // 2.
        presenter.verifyDeviceCode(mCameraCodeList[1], mCameraCodeList[2])
    }

    override fun onVerifySuccess() {
        // 进行设备注册
        submitDevice()
    }

    override fun showVerifyError(errorCode: String) {
        showFailMessage("添加设备失败, 请重试\n错误码:$errorCode")
    }

    override fun onDeviceAdded() {
        ToastUtils.showToast(this, "添加摄像头成功")
        // The next page receives the vendor tag "ys" and the full code list.
        Bundle().apply {
            putString(CameraExtraKeys.cameraVendorKey, "ys")
            putStringArrayList(CameraExtraKeys.ysCameraCodeListKey, mCameraCodeList)
            startPageWithBundle(MonitorCenterActivity::class.java, this)
        }
    }

    override fun showAddDeviceError(failMsg: String) {
        showFailMessage("添加设备失败, 请重试\n错误原因:$failMsg")
    }

    /**
     * Both error callbacks end here. YsCameraConfigFailActivity reads the message back under
     * ysConfigFailMsgKey.
     */
    private fun showFailMessage(message: String) {
        Bundle().apply {
            putString(CameraExtraKeys.ysConfigFailMsgKey, message)
            openPageWithBundle(YsCameraConfigFailActivity::class.java, this)
        }
    }

    private fun initIndicators() {
        for (i in 0 until indicatorViews.size) {
            // This assumes the first three children of ll_indicator are ImageViews; any other
            // child type makes the cast throw.
            indicatorViews[i] = mIndicatorView.getChildAt(i) as ImageView
        }
    }

    private fun updateIndicators(position: Int) {
        for (i in 0 until indicatorViews.size) {
            // All three indicators are disabled first so that exactly one is enabled after each
            // tick.
            indicatorViews[i]?.isEnabled = false
            indicatorViews[i]?.tag = i
        }
        indicatorViews[position % 3]?.isEnabled = true
    }

    private fun submitDevice() {
        // The entries are passed in reverse order: 3, then 2, then 1.
        presenter.addThirdDevice(mCameraCodeList[3], mCameraCodeList[2], mCameraCodeList[1])
    }
}
