/*
 * Front for third-party OAuth on RKAppServerManager.thirdAuth(). It covers fetching tokens and
 * info, uploading QQ and WX bindings, and unbinding, and every result reaches the caller through
 * the callback passed in. Most methods forward their arguments unchanged, while the two upload
 * methods build their payload first.
 */
package com.qualerix.mobile.sdk;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Base64Utils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.auth.ThirdOauthInfoBean;
import com.qualerix.mobile.lib.entity.bean.auth.UploadInfoBean;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.appserver.RKAppServerManager;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetThirdOauthInfoCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetThirdOauthTokenCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IUnbindAuthCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IUploadThirdAuthCallback;

public class SDKThirdAuthHelper {

    SDKThirdAuthHelper() {}

    public void getThirdOauthToken(@NonNull String type, String code, String state,
                                            IGetThirdOauthTokenCallback callback) {
        RKAppServerManager.thirdAuth().getThirdOauthToken(type, code, state, callback);
    }

    public void getThirdOauthInfo(@NonNull String type, String topic,
                                           IGetThirdOauthInfoCallback callback) {
        RKAppServerManager.thirdAuth().getThirdOauthInfo(type, topic, callback);
    }

    public void uploadQQBind(@NonNull UploadInfoBean uploadInfo, @NonNull ThirdOauthInfoBean thirdOauthInfo,
                             @NonNull String state, @NonNull IUploadThirdAuthCallback callback) {
        // The type is the literal "QQ", and uploadInfo is serialized to JSON with JSONHelper
        // before it is handed over.
        RKAppServerManager.thirdAuth().uploadThirdAuthBind("QQ", JSONHelper.toJson(uploadInfo), thirdOauthInfo, state, callback);
    }

    public void uploadWXBind(@NonNull String code, @NonNull String state, @NonNull ThirdOauthInfoBean thirdOauthInfo,
                             @NonNull IUploadThirdAuthCallback callback) {
        // The state is the current user token, the literal ",WX,APP," and the caller's state
        // joined and Base64-encoded. For example, token "t1" with state "s" encodes "t1,WX,APP,s".
        String stateBase64 = Base64Utils.encode(RKAccountCenter.getInstance().getUserToken() + ",WX,APP,"+state);
        // Only a fixed message is logged, not stateBase64, which carries the user token.
        Logger.d("stateBase64 encoded.");
        // WX goes through uploadThirdAuthCallback with the encoded state, whereas QQ uses
        // uploadThirdAuthBind.
        RKAppServerManager.thirdAuth().uploadThirdAuthCallback(code, stateBase64, thirdOauthInfo, callback);
    }

    public void unbindThirdAuth(@NonNull String appId, @NonNull IUnbindAuthCallback callback) {
        RKAppServerManager.thirdAuth().unbindThirdAuth(appId, callback);
    }
}
