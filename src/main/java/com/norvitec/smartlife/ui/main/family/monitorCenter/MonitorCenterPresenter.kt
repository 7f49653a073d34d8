/*
 * Loads the data for the monitor center screen and pushes it to the view. Cameras are fetched
 * first and turned into list items by the companion mapper, which converts vendor parameters into
 * typed YS or WL beans. Outdoor stations are then queried through the door VoIP manager and
 * appended to the same list. loadCameraUrls fetches a URL for each YS camera, writes it into the
 * shared camera object and asks the view to refresh, and the adapter reads it on rebind. Some
 * error codes from that lookup mark the camera offline instead.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter

import com.norvitec.smartlife.data.DataRepository
import android.text.TextUtils

import com.cynonex.weiju.info.voip.MonitorInfoList
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.api.camera.CameraSdk
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvp.BasePresenter
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.YsAccessTokenResponse
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.Tools

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function

class MonitorCenterPresenter(activity: BaseActivity) : BasePresenter<MonitorCenterContract.MonitorCenterView>(activity) {



    fun loadAccessToken() {
        DataRepository.getInstance().ysAccessToken
            .compose(activity.applySchedulers())
            .subscribe(object : ApiObserver<YsAccessTokenResponse>(activity) {
                override fun onSuccess(response: YsAccessTokenResponse?) {
                    super.onSuccess(response)
                    // The token reaches the view only when both the response and its token are
                    // non-null.
                    if (response != null && response.token != null) {
                        view?.showAccessToken(response.token)
                    }
                }
            })
    }

    fun loadMonitorList() {
        // Both requests share this list: cameras are added and shown first, then station items are
        // appended, so showOutdoorStationList gets cameras and stations together.
        val monitorCenterItemList: MutableList<MonitorCenterListItem> = ArrayList()
        createCameraObservable()
            .subscribe(object : ApiObserver<List<MonitorCenterListItem>>(activity) {
                override fun onSuccess(t: List<MonitorCenterListItem>) {
                    super.onSuccess(t)
                    monitorCenterItemList.addAll(t)
                    view.showCameraList(monitorCenterItemList)
                }

                override fun release() {
                    super.release()
                    // The station query hangs off the camera observer's release, not its
                    // onSuccess, and runs only when the door VoIP settings report a lock.
                    if (DoorVoipManager.getSettings().hasLock()) {
                        createOutdoorStationObservable().subscribe(
                            object : ResponseObserver<List<MonitorCenterListItem>>(
                                activity
                            ) {
                                override fun onSuccess(stationMonitorList: List<MonitorCenterListItem>) {
                                    super.onSuccess(stationMonitorList)
                                    monitorCenterItemList.addAll(stationMonitorList)
                                }

                                // Station errors are only toasted; this override does not call
                                // super.
                                override fun showErrorMessage(message: String, throwable: Throwable) {
                                    ToastUtils.showToast(message)
                                }

                                override fun release() {
                                    super.release()
                                    // The view is updated in release with whatever the list holds
                                    // at that point, which is cameras only if no station items
                                    // were added.
                                    view.showOutdoorStationList(monitorCenterItemList)
                                }
                            })
                    }
                }
            })
    }


    /**
     * Expects items built by CameraListMapper. Every camera's params must be a CameraParamBean,
     * and for vendor ys the vendorParams must already be a YsParamBean, or the casts throw
     * ClassCastException.
     */
    fun loadCameraUrls(monitorCenterItemList: List<MonitorCenterListItem>){
        for (item in monitorCenterItemList) {
            if (item.type == "camera") {
                if ("ys" == (item.cameraData.state.params as CameraParamBean).vendor) {
                    fetchCameraUrl(
                        ((item.cameraData.state.params as CameraParamBean).vendorParams as YsParamBean).serial,
                        ((item.cameraData.state.params as CameraParamBean).vendorParams as YsParamBean).channelInt,
                        ((item.cameraData.state.params as CameraParamBean).vendorParams as YsParamBean).accessToken,
                        item.cameraData
                    )
                }
            }
        }
    }

    private fun createOutdoorStationObservable(): Observable<List<MonitorCenterListItem>> {
        // Wraps the callback-based station query: success emits one list and then completes, while
        // failure emits an error carrying the message and drops the code.
        return Observable.create(ObservableOnSubscribe { e: ObservableEmitter<List<MonitorCenterListItem>> ->
            val monitorVoipManager = DoorVoipManager(activity, true)
            monitorVoipManager.queryMonitorInfo(activity, DoorVoipManager.getSettings().getApartmentId(), object : DoorVoipManager.Callback2<MonitorInfoList> {

                override fun onSuccess(monitorInfoList: MonitorInfoList) {
                    val result: MutableList<MonitorCenterListItem> = ArrayList<MonitorCenterListItem>()
                    monitorInfoList.list.forEach {
                        val monitorInfo = MonitorCenterListItem()
                        // This must match the string the adapter switches on.
                        monitorInfo.type ="outdoorStation"
                        monitorInfo.outdoorStationData = it
                        result.add(monitorInfo)
                    }
                    e.onNext(result.toList())
                    e.onComplete()
                }

                override fun onFailure(message: String, code: Int) {
                    e.onError(Exception(message))
                }

            })
        })
    }
    private fun createCameraObservable(): Observable<List<MonitorCenterListItem>> {
        return DataRepository.getInstance().cameraList
            .compose(activity.applySchedulers())
            .flatMap(CameraListMapper)
    }

    private fun fetchCameraUrl(serial: String, channelNo: Int, accessToken: String, cameraInfo: CameraListResponse) {
        // The SDK token is set before each request, from the token stored in that camera's own YS
        // params.
        CameraSdk.setAccessToken(accessToken)
        DataRepository.getInstance().getCameraRecordInfo(serial, channelNo)
            .subscribe(object : ResponseObserver<String>(activity, false) {
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    // Success always writes urlString, empty when the response is empty, then
                    // refreshes; the adapter shows the image or, for an empty value, the
                    // placeholder.
                    if (!TextUtils.isEmpty(s)) {
                        cameraInfo.urlString = s
                        view.refreshView()
                    } else {
                        cameraInfo.urlString = ""
                        view.refreshView()
                    }
                }
                override fun handleError(errMsg: String, throwable: Throwable, errCode: Int) {
                    super.handleError(errMsg, throwable, errCode)
                    // These error codes leave the camera marked as offline
                    if (errCode == 120007 || errCode == 400901) {
                        cameraInfo.urlString = CameraExtraKeys.offlineState
                        view.refreshView()
                    }
                }

            })

    }

    /**
     * Serves as the RxJava Function for flatMap, wrapping each mapped list in a single-item
     * Observable.
     */
    companion object CameraListMapper : Function<List<CameraListResponse>, Observable<List<MonitorCenterListItem>>> {
        override fun apply(cameraList: List<CameraListResponse>): Observable<List<MonitorCenterListItem>> {
            return Observable.just(mapToListItems(cameraList))
        }

        private fun mapToListItems(cameraList: List<CameraListResponse>): List<MonitorCenterListItem> {
            val result =  mutableListOf<MonitorCenterListItem>()
            for (camera in cameraList) {
                // Hidden cameras are dropped, so three cameras with one hidden give two items.
                if (camera.isHidden)
                    continue
                val monitorCenterListItem = MonitorCenterListItem()
                // For ys and wlv6 the untyped vendorParams are converted with Tools.mapToBean and
                // written back into the camera object itself. The adapter's type checks and
                // loadCameraUrls depend on these typed beans. Other vendors keep their params
                // unchanged.
                when {
                    "ys" == (camera.state.params as CameraParamBean).vendor -> {
                        val ysParamBean = Tools.mapToBean((camera.state.params as CameraParamBean).vendorParams, YsParamBean::class.java) as YsParamBean
                        (camera.state.params as CameraParamBean).vendorParams = ysParamBean
                    }
                    "wlv6" ==  (camera.state.params as CameraParamBean).vendor -> {
                        val wlParamBean = Tools.mapToBean((camera.state.params as CameraParamBean).vendorParams, WlParamBean::class.java) as WlParamBean
                        (camera.state.params as CameraParamBean).vendorParams = wlParamBean
                    }
                }
                monitorCenterListItem.type ="camera"
                monitorCenterListItem.cameraData = camera
                result.add(monitorCenterListItem)
            }
            return result.toList()
        }
    }
}
