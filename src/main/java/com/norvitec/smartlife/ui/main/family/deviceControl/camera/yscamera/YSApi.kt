/*
 * Declares the Retrofit endpoints for the ys7 open platform that read and set a device's scene
 * switch and read its status. Each call is a form-encoded POST whose fields carry the access token
 * and device serial, and returns an RxJava Observable of BaseResponse, so no request is sent until
 * something subscribes.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera

import com.norvitec.common.model.BaseResponse
import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.model.SceneStatus
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model.DeviceStatus
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paths start with a slash, so Retrofit resolves them against the host root of the base URL, not
 * against any path segment in it.
 */
interface YSApi {

    /**
     * 萤石api获取场景开关状态
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/scene/switch/status")
    fun getSceneStatus(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String
    ): Observable<BaseResponse<SceneStatus>>


    /**
     * 萤石api设置场景开关状态
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/scene/switch/set")
    fun setSceneSwitch(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("enable") enable: Int,
        @Field("channelNo") channelNo: Int
    ): Observable<BaseResponse<EmptyResponse>>

    /**
     * 获取设备状态
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/status/get")
    fun getDeviceStatus(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channel") channel: Int

    ): Observable<BaseResponse<DeviceStatus>>

}
