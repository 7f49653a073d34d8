/*
 * Holds OAuth settings for a third-party service and builds a Base64 parameter string for one of
 * them. isDataValid requires the id, the secret and the redirect URI. getXMLYParam reads the app
 * secret, the user token and the current device type from the app, account and device singletons,
 * so its output depends on their state when it is called.
 */
package com.qualerix.mobile.lib.entity.bean.auth;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.Base64Utils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.MD5Utils;
import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;

public class ThirdOauthInfoBean extends BaseBean {

    private String baseAppId;
    private String baseAppSecret;
    private String baseRedirectUri;
    @Deprecated
    private String callbackThirdUrl;
    private String otherConfig;
    private String type;
    private String typeSource;



    public void setBaseAppId(String baseAppId) {
        this.baseAppId = baseAppId;
    }

    public void setBaseAppSecret(String baseAppSecret) {
        this.baseAppSecret = baseAppSecret;
    }

    public void setBaseRedirectUri(String baseRedirectUri) {
        this.baseRedirectUri = baseRedirectUri;
    }

    @Deprecated
    public void setCallbackThirdUrl(String callbackThirdUrl) {
        this.callbackThirdUrl = callbackThirdUrl;
    }

    public void setOtherConfig(String otherConfig) {
        this.otherConfig = otherConfig;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeSource(String typeSource) {
        this.typeSource = typeSource;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    public String getBaseAppSecret() {
        return baseAppSecret;
    }

    public String getType() {
        return type;
    }

    public String getTypeSource() {
        return typeSource;
    }

    public String getBaseRedirectUri() {
        return baseRedirectUri;
    }

    /**
     * True only when baseAppId, baseAppSecret and baseRedirectUri are all non-empty; type,
     * typeSource and otherConfig are not checked.
     */
    public boolean isDataValid() {
        return !TextUtils.isEmpty(baseAppId) && !TextUtils.isEmpty(baseAppSecret) && !TextUtils.isEmpty(baseRedirectUri);
    }

    public String getXMLYParam() {
        // The millisecond time as text. The same value goes into the hash and into the plain
        // parameter list.
        String diff = String.valueOf(System.currentTimeMillis());
        // Hashes the app secret, then the time, then the app secret again, so the secret wraps the
        // time on both sides.
        String sign2new = MD5Utils.getMD5String(AppCenter.Companion.getInfo().getAppSecret() + diff
                + AppCenter.Companion.getInfo().getAppSecret());
        // Builds six comma-separated parts: the token, the literals XMLY and APP, the time, the
        // hash and the device type. A comma inside any part would shift the fields after it.
        String strParam = RKAccountCenter.getInstance().getUserToken() + ",XMLY,APP,"
                + diff + "," + sign2new + "," + RKDeviceCenter.getInstance().getCurrentDeviceType();
        String base64 = Base64Utils.encode(strParam);
        Logger.d("xmly base64=" + base64 + "length=" + base64.length());

        return base64;
    }

}
