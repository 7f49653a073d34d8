/*
 * Sets up an IPC camera preview when it is built. A full-size GL view is added and the camera's
 * vendor parameters are parsed. If they parse, the GL view becomes the render target before the
 * call starts asynchronously. onRemoved closes the IPC controller's video.
 */
package com.norvitec.smartlife.widget.floatview

import android.content.Context
import android.view.ViewGroup
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean
import com.norvitec.smartlife.util.AppUtils
import com.talletro.sdk.android.ipc.rtcv2.IPCController
import com.talletro.webrtc.ViEAndroidGLES20

/**
 * Floating window of an IPC (RTC) camera: renders the camera's call on a GL view; the call's video
 * is closed when the window goes.
 */
class WlVideoFloatView(context: Context, cameraParam: CameraParamBean<*>?) : VideoFloatView(context) {

    private val glView = ViEAndroidGLES20(context)

    init {
        addView(glView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val wlParam = AppUtils.parseJsonList(cameraParam?.vendorParams, WlParamBean::class.java)
        // When parsing yields null, the view stays black: no render target is set and no call is
        // started.
        if (wlParam != null) {
            // The render target is set before the call, so the call's frames have a view to draw
            // on.
            IPCController.setRender("", glView)
            IPCController.makeCallAsync(null, wlParam.thirdDevID, wlParam.deviceDomain)
        }
    }

    override fun onRemoved() {
        IPCController.closeAllVideoAsync(null)
    }
}
