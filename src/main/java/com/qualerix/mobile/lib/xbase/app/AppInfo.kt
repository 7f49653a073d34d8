/*
 * Holds the app's build and identity settings, filled through the nested Builder or by assigning
 * fields. version has a getter that always rebuilds it from versionName and versionCode, so
 * defaults read as "1.0.0-0" and any value assigned to version is never seen on read.
 */
package com.qualerix.mobile.lib.xbase.app

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.entity.BaseBean

class AppInfo : BaseBean() {

    // app config
    var debug: Boolean = false

    // app config
    var openLog: Boolean = false

    // app config
    var versionCode = 0

    // 客户端的版本号
    var versionName = "1.0.0"

    // 客户端的版本号
    var version = "$versionName-$versionCode"
        get() = "$versionName-$versionCode"
    
    var flavor = ""

    var buildType = ""

    // app config
    var appId = ""

    var appKey = ""

    var appSecret = ""

    var appAccessKey = ""

    // default vendor name
    var vendorName = "Acme"

    var vendorBlePrefix = "Qualerix"

    /**
     * Logs the parent's string through Logger.d on every call, then lists only debug, version name
     * and code, flavor, build type, appId and appKey; openLog, appSecret, appAccessKey and the
     * vendor fields are left out.
     */
    override fun toString(): String {
        Logger.d(super.toString())
        return "{" +
                "debug=" + debug +
                ", versionName='" + versionName + '\''.toString() +
                ", versionCode=" + versionCode +
                ", flavor='" + flavor + '\''.toString() +
                ", buildType='" + buildType + '\''.toString() +
                ", appId='" + appId + '\''.toString() +
                ", appKey='" + appKey + '\''.toString() +
                '}'.toString()
    }

    /**
     * Every setter writes into the single AppInfo held by the builder and returns the builder for
     * chaining.
     */
    class Builder {

        private var appInfo: AppInfo = AppInfo()

        fun debug(debug: Boolean): Builder {
            appInfo.debug = debug
            return this
        }

        fun openLog(openLog: Boolean): Builder {
            appInfo.openLog = openLog
            return this
        }

        fun appKey(appKey: String): Builder {
            appInfo.appKey = appKey
            return this
        }

        fun appSecret(appSecret: String): Builder {
            appInfo.appSecret = appSecret
            return this
        }

        fun appAccessKey(appAccessKey: String): Builder {
            appInfo.appAccessKey = appAccessKey
            return this
        }

        fun versionName(versionName: String): Builder {
            appInfo.versionName = versionName
            return this
        }

        fun versionCode(versionCode: Int): Builder {
            appInfo.versionCode = versionCode
            return this
        }

        fun flavor(flavor: String): Builder {
            appInfo.flavor = flavor
            return this
        }

        fun buildType(buildType: String): Builder {
            appInfo.buildType = buildType
            return this
        }

        fun appId(appId: String): Builder {
            appInfo.appId = appId
            return this
        }

        fun vendorName(vendorName: String): Builder {
            appInfo.vendorName = vendorName
            return this
        }

        fun vendorBlePrefix(vendorBlePrefix: String): Builder {
            appInfo.vendorBlePrefix = vendorBlePrefix
            return this
        }

        /**
         * Returns that same instance, not a copy, so a setter called after build still changes the
         * returned AppInfo, and two build calls give one object.
         */
        fun build(): AppInfo {
            return appInfo
        }
    }
}
