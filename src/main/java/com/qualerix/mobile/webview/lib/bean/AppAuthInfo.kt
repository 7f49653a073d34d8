package com.qualerix.mobile.webview.lib.bean

import com.qualerix.mobile.lib.entity.BaseBean

/**
 * App 授权信息类
 */
class AppAuthInfo : BaseBean() {

    /**
     * These are the allowed values for the auth type, compared as exact strings.
     */
    companion object {
        val TYPE_AUTH = "auth"
        val TYPE_BIND = "bind"
    }

    // 设备的ID
    var did = ""
    // 绑定 key
    var bindKey = ""
    // 回调 URL，页面回调的 URL，这个关系到页面什么时候回退，界面什么时候关闭
    var callbackURL = ""
    // 授权设备所用模板，格式是设备制造商-设备型号(sonic-sonic)
    var model = ""
}
