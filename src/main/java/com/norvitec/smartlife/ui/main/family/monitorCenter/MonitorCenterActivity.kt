package com.norvitec.smartlife.ui.main.family.monitorCenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynonex.weiju.info.voip.MonitorInfo
import com.videogo.openapi.EZOpenSDK
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.common.widget.PlaceholderView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.camera.CameraSdk
import com.norvitec.smartlife.permission.PermissionAspectHelper
import com.norvitec.smartlife.aop.permission.annotation.ClickEvent
import com.norvitec.smartlife.ui.base.mvp.BasePActivity
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanAddCameraActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture.LinkageCaptureActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.CollectionUtils2
import com.norvitec.smartlife.util.PermissionManager
import com.norvitec.smartlife.util.ShortcutHelper
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.view.id

import io.reactivex.functions.Consumer

import java.io.Serializable

/**
 * Screen that lists cameras and outdoor stations in one RecyclerView and acts as the presenter's
 * view; it opens a camera, capture or outdoor-station page depending on the tapped row.
 */
class MonitorCenterActivity : BasePActivity(), MonitorCenterAdapter.OnItemClickListener, MonitorCenterContract.MonitorCenterView {

    private val mCameraRv: RecyclerView by id(R.id.rv_camera)
    private val mPlaceHolder: PlaceholderView by id(R.id.placeholder_monitor)

    private var adapter: MonitorCenterAdapter? = null
    private var presenter: MonitorCenterPresenter? = null
    /**
     * Null until CameraSdk.initSdk delivers an EZOpenSDK instance in onCreate, so any token set
     * before then is dropped.
     */
    private var ezOpenSDK: EZOpenSDK? = null

    /**
     * Returns the presenter, which is null before onCreate assigns it and stays null when onCreate
     * returned early for a logged-out shortcut launch.
     */
    fun subscribeHouseChanges(): MonitorCenterPresenter? {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monitor_center)

        // The early return skips presenter creation, so every later presenter?. call in this class
        // does nothing for a finished activity.
        if (finishIfNotLoggedIn()) {
            return
        }

        mCameraRv.isNestedScrollingEnabled = false
        presenter = MonitorCenterPresenter(this)
        // The view is attached before any load call below, so presenter results have a view to
        // reach.
        presenter?.attachView(this)
        // Token and list loading wait until the SDK instance arrives, because showAccessToken
        // writes into ezOpenSDK and would silently do nothing while it is still null.
        // bindToLifecycle drops the result if the activity is gone by then.
        CameraSdk.initSdk(this)
                .compose(bindToLifecycle())
                .subscribe(Consumer<Any> { ezOpenSDK ->
                    if (ezOpenSDK is EZOpenSDK) {
                        this.ezOpenSDK = ezOpenSDK
                        presenter?.loadAccessToken()
                        presenter?.loadMonitorList()
                    } else {
                        // A result that is not an EZOpenSDK only shows a toast; no token or list
                        // is loaded, so the screen stays empty.
                        ToastUtils.showToast(getString(R.string.ys_camera_init_fail))
                    }
                })
    }

    /**
     * The check runs only for shortcut launches; a normal launch returns false even without a
     * stored token or room id. True means finish() was already called and the caller must stop
     * setting up.
     */
    private fun finishIfNotLoggedIn(): Boolean {
        if (ShortcutHelper.INSTANCE.isLaunchedFromShortcut(this)) {
            val token = AppPrefs.getAuthToken()
            val roomId = AppPrefs.getRoomId()
            if (token.isNullOrEmpty() || roomId.isNullOrEmpty()) {
                finish()
                return true
            }
        }
        return false
    }

    override fun showAccessToken(token: String) {
        ezOpenSDK?.setAccessToken(token)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents whose vendor extra equals "ys" are handled; any other new intent is ignored
        // and the list is not reloaded.
        if (intent != null && intent.getStringExtra(CameraExtraKeys.cameraVendorKey) == "ys") {
            presenter?.loadMonitorList()
            val cameraInfos = intent.getStringArrayListExtra(CameraExtraKeys.ysCameraCodeListKey)
            // The code list is read by position: index 1 is the serial, 3 the model passed as the
            // camera name, and 2 the validate code.
            val serial = cameraInfos[1]
            val model = cameraInfos[3]
            val validateCode = cameraInfos[2]
            // The token comes from the CameraSdk singleton, not from the ezOpenSDK field set in
            // onCreate.
            val accessToken = CameraSdk.getSdk().getEZAccessToken().accessToken
            openYsCamera(serial, model, validateCode, accessToken, "1")
        }
    }

    private var cachedMenuAnnotation: ClickEvent? = null

    @ClickEvent(name = "ENV_CENTER_SETTING_EDIT_MENU_SETTING", resId = 2131296340)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The finally block runs after the menu is inflated and super's result is computed, so
        // hideMenuItems sees the inflated items; it also runs if inflation throws.
        try {
            menuInflater.inflate(R.menu.menu_add_blue, menu)
            return super.onCreateOptionsMenu(menu)
        } finally {
            // Applies the permission rules declared by @ClickEvent on this method
            val annotation = cachedMenuAnnotation
                    ?: javaClass.getDeclaredMethod("onCreateOptionsMenu", Menu::class.java)
                            .getAnnotation(ClickEvent::class.java).also { cachedMenuAnnotation = it }
            PermissionAspectHelper.getInstance().hideMenuItems(annotation)
        }
    }

    /**
     * Returns true for every item, so all selections are consumed here; only R.id.add does
     * anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // The scan page opens only after CAMERA permission is granted, with zeroCode as the
            // request code that onActivityResult matches.
            PermissionManager.getInstance().requestPermissions(this, "开启此权限才能使用扫码添加功能", object : PermissionManager.PermissionCallback() {
                override fun onGranted() {
                    startPage(ScanAddCameraActivity::class.java, CameraExtraKeys.zeroCode)
                }

                override fun onDenied() {
                    ToastUtils.showToast("获取摄像头权限失败")
                }

            }, Manifest.permission.CAMERA)
        }
        return true
    }

    /**
     * Returns false and shows the placeholder for an empty list. The first non-empty list creates
     * the adapter; later lists replace its dataList and redraw every row.
     */
    private fun updateList(monitorList: List<MonitorCenterListItem>): Boolean {
        if (CollectionUtils2.isEmpty(monitorList)) {
            mPlaceHolder.visibility = View.VISIBLE
            mCameraRv.visibility = View.GONE
            return false
        } else {
            mPlaceHolder.visibility = View.GONE
            mCameraRv.visibility = View.VISIBLE

            if (adapter == null) {
                adapter = MonitorCenterAdapter(this, this, monitorList, this)
                mCameraRv.adapter = adapter
            } else {
                adapter?.dataList = monitorList
                adapter?.notifyDataSetChanged()
            }
            return true
        }
    }

    override fun showCameraList(monitorList: List<MonitorCenterListItem>) {
        // Camera URLs are requested only when the list was non-empty and shown.
        if (updateList(monitorList)) {
            presenter?.loadCameraUrls(monitorList)
        }
    }

    override fun showOutdoorStationList(monitorList: List<MonitorCenterListItem>?) {
        // A null list is treated as empty, so the placeholder is shown; no URLs are loaded for
        // outdoor stations.
        updateList(monitorList ?: emptyList())
    }

    /**
     * Redraws the current rows without replacing the list; it does nothing before the first
     * non-empty list has created the adapter.
     */
    override fun refreshView() {
        adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the scan page opened with zeroCode produces a toast.
        if (requestCode == CameraExtraKeys.zeroCode && resultCode == Activity.RESULT_OK)
            showResultToast(data)
    }

    /**
     * Shows the "result" extra as a toast; a missing intent, missing extras or an empty string
     * shows nothing.
     */
    private fun showResultToast(data: Intent?) {
        data?.extras?.let {
            val result = it.getString("result")
            if (!TextUtils.isEmpty(result)) {
                ToastUtils.showToast(result)
            }
        }
    }

    override fun onItemListClick(position: Int, dataList: List<MonitorCenterListItem>) {
        val monitorCenterItem = dataList[position]
        // Rows are routed by their type string; a type other than "camera" or "outdoorStation"
        // does nothing.
        if (monitorCenterItem.type == "camera") {
            openCamera(monitorCenterItem.cameraData)
        } else if (monitorCenterItem.type == "outdoorStation") {
            openOutdoorStation(monitorCenterItem.outdoorStationData)
        }
    }

    override fun onCameraClick(position: Int, cameraInfo: CameraListResponse) {
        val bundle = Bundle()
        bundle.putString("deviceId", cameraInfo.id)
        bundle.putInt("deviceType", cameraInfo.type)

        // The nullable cast turns null params into a null cameraState, so the flags are skipped;
        // params of another type would throw ClassCastException.
        val cameraState = cameraInfo.state.params as CameraParamBean?
        val vendorParams = cameraState?.vendorParams

        // Only YS and WL vendor params add the capture and motionDetect flags; any other vendor
        // leaves those keys unset in the bundle.
        when (vendorParams) {
            is YsParamBean -> {
                bundle.putBoolean("capture", vendorParams.isCapture)
                bundle.putBoolean("motionDetect", vendorParams.isMotionDetect)
            }
            is WlParamBean -> {
                bundle.putBoolean("capture", vendorParams.isCapture)
                bundle.putBoolean("motionDetect", vendorParams.isMotionDetect)
            }
        }

        startPage(LinkageCaptureActivity::class.java, bundle)
    }

    private fun openCamera(cameraData: CameraListResponse) {
        // The non-null cast throws if params are null or not a CameraParamBean.
        val cameraState = cameraData.state.params as CameraParamBean
        // Both supported vendors open the same detail page; any other vendor type leaves the tap
        // without effect.
        when (cameraState.vendorParams) {
            is YsParamBean -> openCameraDetail(cameraData)
            is WlParamBean -> openCameraDetail(cameraData)
        }
    }

    private fun openOutdoorStation(outdoorStationInfo: MonitorInfo) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString("sip_number", outdoorStationInfo.voip_username)
        bundle.putSerializable("monitor", outdoorStationInfo as Serializable)
        bundle.putString("apartment_id", DoorVoipManager.getSettings().apartmentId)
        // The thumbnail URL is written into the shared DoorVoipManager settings, not into the
        // bundle, before MonitorActivity starts.
        DoorVoipManager.getSettings().thumbUrl = outdoorStationInfo.thumb_url
        startPage(MonitorActivity::class.java, bundle)
    }

    private fun openCameraDetail(cameraInfo: CameraListResponse) {
        val bundle = Bundle()
        // Only the device id goes to CameraActivity here, flagged as having no device data, unlike
        // openYsCamera, which passes a built state bean.
        bundle.putBoolean("BUNDLE_KEY_HAS_DEVICE_DATA", false)
        bundle.putString("BUNDLE_KEY_DEVICE_ID", cameraInfo.id)
        bundle.putInt("key_unread_count", cameraInfo.total)
        startPage(CameraActivity::class.java, bundle)
    }

    private fun openYsCamera(deviceSerial: String, cameraName: String, cameraCode: String, accessToken: String, status: String) {
        val bundle = Bundle()
        // The status argument is passed through unchanged; the empty string and 9000 are fixed
        // arguments of the factory call.
        val cameraState = YsDeviceFactory.createState(deviceSerial, cameraName, cameraCode, accessToken, status, "", 9000)
        bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", cameraState as Serializable)
        startPage(CameraActivity::class.java, bundle)
    }

}
