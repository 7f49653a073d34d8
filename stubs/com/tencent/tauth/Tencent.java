// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): called members only.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * QQ sharing: shares through the QQ app when it is installed; without it the share fails with an
 * error, as the SDK reports a missing client.
 */
public class Tencent {

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (listener == null) {
            return;
        }
        if (!installed) {
            listener.onError(new UiError(-6, "QQ not installed", "appId " + appId));
        } else if (params == null || params.getString("targetUrl") == null) {
            listener.onError(new UiError(-5, "missing targetUrl", null));
        } else {
            listener.onComplete(params);
        }
    }
}
