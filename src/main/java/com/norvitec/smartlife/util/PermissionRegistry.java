/*
 * Maps Android permission strings to a display name and purpose text.
 * PermissionManager.requestPermissions reads this map to build its explanation popup, and a
 * permission that is missing here makes that request fail before anything is shown.
 */
package com.norvitec.smartlife.util;

import java.util.HashMap;
import java.util.Map;

public class PermissionRegistry {

    public static Map<String, PermissionInfo> permissions = new HashMap<String, PermissionInfo>() {
        {
            put("android.permission.CALL_PHONE", new PermissionInfo("电话", "用于向您提供呼叫物业服务时使用"));
            put("android.permission.RECORD_AUDIO", new PermissionInfo("录音", "用于向您提供语音交互、对讲交互服务时使用"));
            put("android.permission.CAMERA", new PermissionInfo("摄像头", "用于向您提供扫码登录、扫码添加设备、对讲交互服务时使用"));
            put("android.permission.ACCESS_COARSE_LOCATION", new PermissionInfo("获取位置信息", "用于向您提供设备组网服务时使用"));
            put("android.permission.READ_PHONE_STATE", new PermissionInfo("读取电话状态", "用于查看监控、对讲交互服务时使用"));
            put("android.permission.READ_EXTERNAL_STORAGE", new PermissionInfo("访问外部存储", "用于私人管家服务时使用"));
        }
    };
}
