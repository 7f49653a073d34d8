package com.qualerix.mobile.webview.lib.bean

import com.qualerix.mobile.lib.entity.BaseBean

/**
 * 用户账号信息
 */
class AccountInfo : BaseBean() {

    /**
     * 是否登录
     */
    var isLogin = false
    /**
     * RK 登录 token
     */
    var userToken: String? = ""
    /**
     * 用户 ID
     */
    var userId: String? = ""
    /**
     * qualerix out id
     */
    var qualerixId: String? = ""
    /**
     * qualerix nick
     */
    var qualerixNick: String? = ""

    /**
     * 用户当前设备数
     */
    var deviceCount = 0
}
