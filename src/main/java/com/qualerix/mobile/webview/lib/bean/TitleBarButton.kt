package com.qualerix.mobile.webview.lib.bean

import com.google.gson.annotations.SerializedName
import com.qualerix.mobile.lib.entity.BaseBean

/**
 * 标头部按钮
 */
class TitleBarButton : BaseBean() {

    // 文本
    var text = ""

    //网络 或者 本地 图标路径
    var icon = ""

    // 标示是否需要活点，true 有红点， false 没有红点，默认 false
    var dotState = false

    // 目标 关闭 close  退后 pop
    @SerializedName(value = "targetUrl", alternate = ["target_url"])
    var targetUrl = ""

    // 链接交互，是否拦截系统行为，跳转自定义链接
    var loadSelf = false


    companion object {

        /**
         * Compared with targetUrl to close the page instead of loading a URL.
         */
        const val TARGET_CLOSE = "close"

        const val TARGET_POP = "pop"
    }
}
