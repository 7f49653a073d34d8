/*
 * Holds third-party app ids and keys, empty strings or pairs of empty strings by default, with
 * separate dev and release values for two of the services.
 */
package com.qualerix.mobile.lib.xbase.app

import com.qualerix.mobile.lib.entity.BaseBean

class ThirdPartyAppInfo : BaseBean() {

    var thirdParty_QQAppId = ""

    var thirdParty_WeChatAppId = ""

    var thirdParty_XMLYAppInfoDev = Pair("", "")

    var thirdParty_XMLYAppInfoRelease = Pair("", "")

    var thirdParty_JDAppKeyDev = ""

    var thirdParty_JDAppKeyRelease = ""

    var thirdParty_miHomeAppId = ""

    /**
     * The builder sets only the two JD keys and the miHome id; QQ, WeChat and XMLY fields keep
     * their defaults unless assigned directly.
     */
    class Builder {

        private var thirdPartyAppInfo = ThirdPartyAppInfo()

        fun jdAppKeyDev(appKey: String): Builder {
            thirdPartyAppInfo.thirdParty_JDAppKeyDev = appKey
            return this
        }

        fun jdAppKeyRelease(appKey: String): Builder {
            thirdPartyAppInfo.thirdParty_JDAppKeyRelease = appKey
            return this
        }

        fun miHomeAppId(appId: String): Builder {
            thirdPartyAppInfo.thirdParty_miHomeAppId = appId
            return this
        }

        fun build(): ThirdPartyAppInfo {
            return thirdPartyAppInfo
        }
    }
}
