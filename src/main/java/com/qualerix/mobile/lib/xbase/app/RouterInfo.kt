/*
 * Holds the router scheme, action and web view URI, all empty strings by default, filled through
 * the nested Builder.
 */
package com.qualerix.mobile.lib.xbase.app

import com.qualerix.mobile.lib.entity.BaseBean

class RouterInfo : BaseBean() {

    var routerScheme: String = ""

    var routerAction: String = ""

    var routerWebviewUri: String = ""

    class Builder {

        /**
         * Setters write into this one RouterInfo and build returns it as is, so later setter calls
         * still change the built object.
         */
        private var appInfo = RouterInfo()

        fun routerScheme(routerScheme: String): Builder {
            appInfo.routerScheme = routerScheme
            return this
        }

        fun routerAction(routerAction: String): Builder {
            appInfo.routerAction = routerAction
            return this
        }

        fun routerWebviewUri(routerWebviewUri: String): Builder {
            appInfo.routerWebviewUri = routerWebviewUri
            return this
        }

        fun build(): RouterInfo {
            return appInfo
        }
    }
}
