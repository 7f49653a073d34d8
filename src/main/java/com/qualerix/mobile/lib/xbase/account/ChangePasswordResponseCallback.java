/*
 * Handles the reply to a password change request. On success it writes the given new password into
 * the stored user, saves that user and reloads the account center's cached copy so both agree,
 * then reports success. On failure it logs and forwards the code and message. Callbacks run on the
 * thread that delivers the reply.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.database.entity.User;
import com.qualerix.mobile.lib.xbase.account.callback.IChangePasswordResultCallback;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

/**
 * Reply of a password change: the stored user keeps the new (md5) password.
 */
final class ChangePasswordResponseCallback implements HttpCallback<String> {

    private final String md5NewPass;
    private final IChangePasswordResultCallback callback;

    ChangePasswordResponseCallback(String md5NewPass, IChangePasswordResultCallback callback) {
        this.md5NewPass = md5NewPass;
        this.callback = callback;
    }

    @Override
    public void onSucceed(String result) {
        User user = RKStorageCenter.getInstance().getUser();
        // With no stored user nothing is saved, yet success is still reported to the caller.
        if (user != null) {
            user.setPassWord(md5NewPass);
            RKStorageCenter.getInstance().update(user);
            RKAccountCenter.getInstance().refreshCacheUser();
        }
        Logger.i("change password is succeed.");
        callback.onChangePasswordSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("change password is failed: " + errorCode + " " + errorMsg);
        callback.onChangePasswordFailed(errorCode, errorMsg);
    }
}
