/*
 * Keeps app, third-party and router settings as shared, reassignable companion properties with
 * default instances.
 */
package com.qualerix.mobile.lib.xbase.app

class AppCenter private constructor() {

    companion object {
        var info: AppInfo = AppInfo()

        var thirdInfo: ThirdPartyAppInfo = ThirdPartyAppInfo()

        var routerInfo: RouterInfo = RouterInfo()
    }
}
