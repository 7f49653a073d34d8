/*
 * Sends two POST requests to the app service, one for an app config and one for a user page. Each
 * request carries a JSON body holding only the given clientId. The result is parsed into
 * AppConfigInfo or UserPageBean, delivered on the UI thread, and passed through an adapter to the
 * caller's callback. A single lazily created instance is shared through getInstance.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.entity.bean.auth.AppConfigInfo;
import com.qualerix.mobile.lib.entity.bean.auth.UserPageBean;
import com.qualerix.mobile.lib.xbase.appserver.callback.IAllianceConfigCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.IAllianceConnectUsCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

public class AllianceConfigHelper {

  private static volatile AllianceConfigHelper mInstance;

  /**
   * Uses double-checked locking. The field is volatile so that the unlocked first check sees a
   * fully built instance. The second check inside the lock stops two racing threads from each
   * creating one.
   */
  static AllianceConfigHelper getInstance() {
    if (mInstance == null) {
      synchronized (AllianceConfigHelper.class) {
        if (mInstance == null) {
          mInstance = new AllianceConfigHelper();
        }
      }
    }
    return mInstance;
  }

  public void getAppConfig(String clientId, final IAllianceConfigCallback callback) {
    String params = KVMapParamsUtils.buildKvMap()
            .addStringParams("clientId", clientId)
            .build();
    ((PostRequest) HttpRequest.post().url(RKEnvManager.app().getAPPServiceUrl() + AppServerConstant.Api.APP_CONFIG))
            .jsonStr(params)
            .callbackOnUiThread()
            .build()
            .enqueue(AppConfigInfo.class, new AppConfigResultAdapter(this, callback));
  }

  /**
   * Works the same way as getAppConfig but uses the USER_PAGE path, the UserPageBean result type
   * and UserPageResultAdapter.
   */
  public void getUserPage(String clientId, final IAllianceConnectUsCallback callback) {
    String params = KVMapParamsUtils.buildKvMap()
            .addStringParams("clientId", clientId)
            .build();

    ((PostRequest) HttpRequest.post().url(RKEnvManager.app().getAPPServiceUrl() + AppServerConstant.Api.USER_PAGE))
            .jsonStr(params)
            .callbackOnUiThread()
            .build()
            .enqueue(UserPageBean.class, new UserPageResultAdapter(this, callback));
  }
}
