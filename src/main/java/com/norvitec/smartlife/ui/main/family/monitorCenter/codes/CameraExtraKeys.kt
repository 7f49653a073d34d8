/*
 * Holds the Intent and Bundle keys, the request code and fixed numeric inputs that the
 * camera-adding screens use to pass data to each other. Each key is written by one screen and read
 * by another through the same constant.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.codes

/* 摄像机配网对应的各种状态码
 */
object CameraExtraKeys {

    const val zeroCode: Int = 0
    private const val codeTwo: Int = 2

    // 不在线,离线
    const val offlineState: String = "offline"
    private const val stateTwo: Int = 2


    // ------ 约定 KEY ------
    const val inputSerialKey: String = "BUNDLE_KEY_INPUT_SERIAL"

    const val verifyCodeKey: String = "BUNDLE_KEY_INPUT_VERIFY_CODE"

    const val ysStateCodeKey: String = "BUNDLE_KEY_YS_STATE_CODE"

    const val ysCameraCodeListKey: String = "BUNDLE_KEY_YS_CAMERA_CODE_LIST"

    const val ysConfigStateKey: String = "BUNDLE_KEY_YS_CONFIG_STATE"

    const val ysWifiNameKey: String = "BUNDLE_KEY_YS_WIFI_NAME"

    const val ysWifiPwdKey: String = "BUNDLE_KEY_YS_WIFI_PWD"

    const val ysConfigFailMsgKey: String = "BUNDLE_KEY_YS_CONFIG_FAIL_MSG"

    const val cameraVendorKey: String = "BUNDLE_KEY_CAMERA_VENDOR"

    /**
     * Matched in ScanAddCameraActivity.onActivityResult before the typed serial and code are read.
     */
    const val requestCode: Int = 1

    // ------ 约定 KEY ------


    // ------ 处理设备时状态映射，不要修改该值！！！------
    const val zeroValue = 0x000
    /**
     * shortSize, shortSizeB and zeroValue are the arguments ScanAddCameraActivity passes to
     * YsDeviceFactory.mapState after a successful probe.
     */
    const val shortSize = 0x010
    const val longSize = 0x020

    const val shortSizeB = 0x010


    const val longSizeB = 0x020

    const val extraLongSize = 0x030

    const val shortSizeC = 0x010

    const val longSizeC = 0x020

    private const val oneValue = 0x001

    private const val twoValue = 0x002

    private const val threeValue = 0x003

    private const val fourValue = 0x004

    private const val oneValueB = 0x001
}
