/*
 * Runs a doorbell call screen that pairs a camera with an optional door lock. On creation it sets
 * live mode and fetches the camera's parameters. When a lock id is given it also fetches the
 * lock's record and state, then listens on the RxBus for lock state pushes and camera play-start
 * events. Tab clicks switch the mode and attach the camera fragment; once playback starts in
 * camera or two-way mode it takes the player, asks for the microphone and counts seconds. Tab
 * clicks and unlocks also acknowledge the ring through the token, and a successful acknowledgement
 * is never sent again.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.Manifest
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.videogo.openapi.EZPlayer
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.model.bean.device.LockBean
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.event.DeviceStateMap
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFactory
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.PlayStartEvent
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment
import com.norvitec.smartlife.ui.main.home.openDoor.vendor.VendorHelper
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.OpenDoorParams
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo
import com.norvitec.smartlife.util.AppUtils
import com.norvitec.smartlife.util.PermissionManager
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.VibrateUtils
import com.norvitec.smartlife.widget.DialogConfirm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * View model for the doorbell screen. deviceId names the camera, lockId the paired lock (null or
 * empty skips loading lock info), and token, when non-null, is used to acknowledge the ring.
 */
class DoorbellViewModel2(
    activity: BaseActivity,
    val deviceId: String,
    val lockId: String?,
    private val token: String?
) : BaseViewModel(activity) {

    companion object {
        /**
         * Values held by mode: MODE_LIVE is set at creation, MODE_CAMERA and MODE_LIVE_TWO_WAY by
         * the two tab clicks, and MODE_CLOSE just before the activity finishes.
         */
        private const val MODE_LIVE = 1
        private const val MODE_CAMERA = 2
        private const val MODE_LIVE_TWO_WAY = 3
        private const val MODE_CLOSE = -1
    }

    val mode = ObservableInt()
    /**
     * Seconds since playback started; startElapsedTimer sets it to 0 and then adds one each
     * second.
     */
    val elapsedSeconds = ObservableInt()
    val voiceTalkOn = ObservableBoolean()
    /** The call panel shows while true, the other panel while false. */
    val panelVisible = ObservableBoolean(true)
    /**
     * True when the lock's fetched or pushed status is "1".
     */
    val lockOpened = ObservableBoolean(false)
    val lockIdMissing = ObservableBoolean()
    /**
     * Starts as the disabled icon and is replaced through LockViewModel.getLockIconRes once lock
     * info or a state push arrives.
     */
    val lockIcon = ObservableField(R.drawable.ic_open_door_disable)
    val vendorSupported = ObservableBoolean(false)
    val locked = ObservableBoolean(false)
    /**
     * For "aixi" locks this needs locked and not lockOpened; for every other vendor it needs only
     * not lockOpened.
     */
    val unlockEnabled = ObservableBoolean(false)
    val vendorLabel = ObservableField<String?>()

    /**
     * Filled asynchronously by loadCameraParams and handed to the fragment only when
     * showCameraFragment first creates it.
     */
    private var cameraParams: CameraParamBean<*>? = null
    private var cameraFragment: CameraScreenFragment? = null
    /**
     * Taken from the camera fragment on a play-start event in camera or two-way mode; while null,
     * the voice talk methods do nothing.
     */
    private var player: EZPlayer? = null
    private var voiceTalking = false
    var lockInfo: LockInfo? = null
    /**
     * Set only after the token unbind succeeds, so a failed acknowledgement is tried again on the
     * next action.
     */
    private var notified = false
    /**
     * Pending five-second timeout for "newStarNet_noPassword" unlocks; a state push from a
     * supported vendor disposes it and hides the loading view.
     */
    private var timer: Disposable? = null
    /**
     * Timestamp of the newest accepted lock state, so older or equal pushes are dropped and cannot
     * roll the screen back.
     */
    private var lastTimestamp = 0L

    init {
        mode.set(MODE_LIVE)
        // Both null and "" count as missing, which skips loading lock info.
        lockIdMissing.set(lockId == null || lockId.isEmpty())
        loadCameraParams()
        if (!lockIdMissing.get()) {
            loadLockInfo()
        }
        observeDeviceStates()
        observeCameraEvents()
    }

    private fun observeCameraEvents() {
        RxBus.getInstance().toObservable(PlayStartEvent::class.java).compose(mActivity.observableTransformer()).subscribe {
            // Play-start events are ignored in live and closed modes.
            if (MODE_CAMERA == mode.get() || MODE_LIVE_TWO_WAY == mode.get()) {
                // 开始播放 开始对讲
                player = (this.cameraFragment as YsCameraScreenFragment).player

                // Voice talk can only start once playback has begun, because the player comes from
                // the fragment; the counter is then reset to zero.
                startVoiceTalkWithPermission()
                // 开启计时器
                startElapsedTimer()
            }
        }
    }

    private fun observeDeviceStates() {
        // Each DeviceStateMap push is flattened into entries and narrowed to a non-null, newer
        // state for this lock; e.g. with lastTimestamp 1000, a state stamped 1000 is dropped and
        // one stamped 1005 is applied and becomes the new mark.
        RxBus.getInstance().toObservable(DeviceStateMap::class.java)
                .compose(mActivity.observableTransformer())
                .flatMapIterable { it.devices.entries }
                .filter { it.key == lockId }
                .filter { it.value != null }
                .filter { it.value.timeStampLong > lastTimestamp }
                .map { it.value }
                .doOnNext { deviceStateBean ->
                    lastTimestamp = deviceStateBean.timeStampLong
                    // Status "1" means opened; any other value, null included, means not opened.
                    lockOpened.set(deviceStateBean.status == "1")
                    lockInfo?.status = deviceStateBean.status
                    if (VendorHelper.isSupportedVendor(lockInfo?.vendor)) {
                        // For supported vendors the lock status is read from the state's value
                        // map, defaulting to LOCK_STATUS_CLOSED when the key is absent.
                        val valueJson = JSONObject(deviceStateBean.value as Map<*, *>)
                        lockInfo?.lockStatus = if (valueJson.has(VendorHelper.LOCK_STATUS_KEY)) valueJson.getInt(VendorHelper.LOCK_STATUS_KEY) else VendorHelper.LOCK_STATUS_CLOSED
                        // A fresh state from a supported-vendor lock counts as the open command's
                        // answer, so the pending timeout is cancelled before its message shows.
                        if (timer != null) {
                            timer?.dispose()
                            timer = null
                            mActivity.hideLoading()
                        }
                    }
                    lockInfo?.let {
                        lockIcon.set(LockViewModel.getLockIconRes(it.vendor, it.lockStatus, it.status))
                    }
                    // If lock info has not loaded yet, locked becomes false.
                    locked.set(lockInfo != null && lockInfo!!.lockStatus == VendorHelper.DEFAULT_VALUE)
                    if ("aixi".equals(lockInfo?.vendor, true)) {
                        unlockEnabled.set(locked.get() && !lockOpened.get())
                    } else {
                        unlockEnabled.set(!lockOpened.get())
                    }
                }
                .subscribe()
    }

    private fun loadCameraParams() {
        // Looks up this camera's entry by deviceId and parses its params as a list of
        // CameraParamBean; a missing entry leaves cameraParams null.
        mDataManager.getDeviceStatesOfSubarea(deviceId).compose(mActivity.observableTransformer()).subscribe(object : ApiObserver<SubareaDeviceStatesResponse>(mActivity) {
            override fun onSuccess(response: SubareaDeviceStatesResponse?) {
                super.onSuccess(response)
                response?.result?.let {
                    it[deviceId]?.let { d ->
                        cameraParams = AppUtils.parseJsonList(d.params, CameraParamBean::class.java)
                    }
                }
            }
        })
    }

    private fun loadLockInfo() {
        // Streams every lock, keeps the one whose id equals lockId and zips it with the lock's
        // state response; zipWith pairs items by position, so only the first match is combined.
        mDataManager.getLocks()
                .compose(mActivity.observableTransformer())
                .concatMapIterable { it }
                .filter { d -> d.id == lockId }
                .zipWith(mDataManager.getDeviceStatesOfSubarea(lockId)) { lockBean: LockBean, subareaDeviceStatesResponse: SubareaDeviceStatesResponse ->
                    val ds = subareaDeviceStatesResponse.result[lockBean.id]
                    // A missing state entry for the lock makes this throw, which ends the stream
                    // with an error instead of reaching onSuccess.
                    val valueJson = JSONObject(ds!!.value as Map<*, *>)
                    val lockStatus = if (VendorHelper.isSupportedVendor(lockBean.vendor)) if (valueJson.has(VendorHelper.LOCK_STATUS_KEY)) valueJson.getInt(VendorHelper.LOCK_STATUS_KEY) else VendorHelper.LOCK_STATUS_CLOSED else VendorHelper.DEFAULT_VALUE
                    LockInfo(lockBean.id, lockBean.name, lockBean.isPasswordless, ds.status, ds.isLowBattery, lockBean.peephole, lockBean.vendor, lockStatus)
                }
                .subscribe(object : ApiObserver<LockInfo?>(mActivity) {
                    override fun onSuccess(lockInfo: LockInfo?) {
                        super.onSuccess(lockInfo)
                        this@DoorbellViewModel2.lockInfo = lockInfo
                        lockInfo?.let {
                            vendorSupported.set(VendorHelper.isSupportedVendor(it.vendor))
                            lockIcon.set(LockViewModel.getLockIconRes(it.vendor, it.lockStatus, it.status))
                            lockOpened.set(it.status == "1")
                            locked.set(it.lockStatus == VendorHelper.DEFAULT_VALUE)
                            vendorLabel.set(VendorHelper.getVendorHint(it.vendor))
                            if ("aixi".equals(lockInfo?.vendor, true)) {
                                unlockEnabled.set(locked.get() && !lockOpened.get())
                            } else {
                                unlockEnabled.set(!lockOpened.get())
                            }
                        }
                    }
                })
    }

    private fun showCameraFragment() {
        // The fragment is built once and reused; the isAdded check below keeps repeated tab clicks
        // from adding it twice.
        if (cameraFragment == null) {
            cameraFragment = CameraScreenFactory.createFragment("")
            CameraScreenFragment.setCameraParam(cameraFragment, cameraParams)
        }
        if (cameraFragment != null && !cameraFragment!!.isAdded) {
            mActivity.addFragment(R.id.container, cameraFragment!!)
        }
    }

    private fun hideCameraFragment() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        if (cameraFragment != null && cameraFragment!!.isAdded) {
            mActivity.supportFragmentManager.beginTransaction().remove(cameraFragment!!).commitAllowingStateLoss()
        }
    }

    private fun startVoiceTalkWithPermission() {
        // voiceTalking guards against starting twice; a denial leaves it false, so a later call
        // asks again.
        if (player != null && !voiceTalking) {
            PermissionManager.getInstance().requestPermissions(mActivity, "开启录音权限",
                    object : PermissionManager.PermissionCallback() {
                        override fun onGranted() {
                            player?.startVoiceTalk()
                            voiceTalking = true
                        }

                        override fun onDenied() {}
                    }, Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun stopVoiceTalk() {
        if (player != null && voiceTalking) {
            player?.stopVoiceTalk()
            voiceTalking = false
        }
    }

    private fun startElapsedTimer() {
        elapsedSeconds.set(0)
        // Counts up once per second; e.g. after three ticks elapsedSeconds reads 3.
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(mActivity.observableTransformer())
                .subscribe { elapsedSeconds.set(elapsedSeconds.get() + 1) }
    }

    fun onCloseClick(v: View) {
        // Voice talk is stopped and the fragment removed before the mode changes and the activity
        // finishes.
        stopVoiceTalk()
        hideCameraFragment()
        mode.set(MODE_CLOSE)
        mActivity.finish()
    }

    fun onCameraTabClick(v: View) {
        mode.set(MODE_CAMERA)
        mActivity.title = ""
        showCameraFragment()
        // Choosing either tab counts as answering, so the ring is acknowledged here.
        acknowledgeDoorbell()
    }

    fun onLiveTabClick(v: View) {
        mode.set(MODE_LIVE_TWO_WAY)
        mActivity.title = ""
        showCameraFragment()
        acknowledgeDoorbell()
    }

    fun onVoiceTalkToggle(v: View) {
        // Acts on the current value, then flips it on the line below.
        if (voiceTalkOn.get()) {
            startVoiceTalkWithPermission()
        } else {
            stopVoiceTalk()
        }
        voiceTalkOn.set(!voiceTalkOn.get())
    }

    fun onUnlockClick(v: View) {
        // Three paths: the exact vendor "newStarNet_noPassword" sends VendorHelper.EMPTY_PASSWORD,
        // passwordless locks send the default empty password, and all others, including when lock
        // info is null, vibrate and prompt.
        if ("newStarNet_noPassword" == lockInfo?.vendor) {
            sendOpenDoorCommand(VendorHelper.EMPTY_PASSWORD)
        } else if (lockInfo?.isPasswordless == true) {
            sendOpenDoorCommand()
        } else {
            VibrateUtils.vibrate(mActivity)
            DialogConfirm(mActivity)
                    .setTitleText("请输入开锁密码")
                    .setInputMode(true)
                    .setShowClose(true)
                    .setPasswordMode(true, object : DialogConfirm.FinishCallback {
                        override fun onFinish(s: String) {
                            // An empty entry only shows a toast and sends nothing.
                            if (s.isEmpty()) {
                                ToastUtils.showToast("")
                            } else {
                                sendOpenDoorCommand(s)
                            }
                        }
                    })
                    .setShowButtons(false)
                    .show()
        }
    }

    private fun sendOpenDoorCommand(password: String = "") {
        // Sends "open" to the lock id with the password wrapped in OpenDoorParams; the success
        // response is not used.
        mDataManager.controlDeviceWithParams(this.lockInfo?.id, "open", OpenDoorParams(password))
                .compose(mActivity.observableTransformer())
                .subscribe(object : ApiObserver<DeviceControlResponse>(mActivity) {
                    override fun onSuccess(deviceControlResponse: DeviceControlResponse) {}
                    override fun onStart() {
                        super.onStart()
                        // Matched ignoring case here, unlike the exact match in onUnlockClick.
                        if ("newStarNet_noPassword".equals(lockInfo?.vendor, true)) {
                            // Shows loading at once; after five seconds it hides it and warns that
                            // the lock may not be activated, unless a state push disposed the
                            // timer first.
                            timer = Observable.just(1)
                                    .map {
                                        mActivity.showLoading()
                                        it
                                    }
                                    .observeOn(Schedulers.single())
                                    .delay(5, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        mActivity.hideLoading()
                                        ToastUtils.showToastMessage("门锁可能没激活，请激活后再试")
                                    }
                        }
                    }
                })
        // Acknowledges the ring as soon as the command is sent, whatever its outcome.
        acknowledgeDoorbell()
    }

    private fun acknowledgeDoorbell() {
        // Does nothing after a successful acknowledgement, and nothing when there is no token.
        if (notified) return
        if (token != null) {
            // unbindDevice with the token acts as the acknowledgement; showToast is overridden
            // empty below, so this call shows no toast.
            mDataManager.unbindDevice(token)
                    .compose(mActivity.observableTransformer())
                    .subscribe(object : ApiObserver<EmptyResponse>(mActivity) {
                        override fun onSuccess(emptyResponse: EmptyResponse?) {
                            super.onSuccess(emptyResponse)
                            notified = true
                        }

                        override fun showToast(s: String?) {}
                    })
        }
    }
}
