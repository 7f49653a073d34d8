/*
 * Singleton entry point for startup work: it forwards a token refresh to the account center and
 * wraps the caller's callback in a handler that also receives this helper.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

public class BootHelper {

    private static volatile BootHelper mInstance;

    private BootHelper() {
    }

    static BootHelper getInstance() {
        if (mInstance == null) {
            synchronized (BootHelper.class) {
                if (mInstance == null) {
                    mInstance = new BootHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 如果需要刷新token，调用此方法
     */
    public void refreshTokenIfNeed(@NonNull IRefreshTokenCallback callback) {
        // The caller's callback is not called here; RefreshTokenHandler receives it along with
        // this helper.
        RKAccountCenter.getInstance().refreshTokenIfNeed(new RefreshTokenHandler(this, callback));
    }
}
