/*
 * Wraps a caller's profile-update callback. On success the nick, sex and birthday that were sent
 * are written into RKAccountCenter.userInfo, creating an empty profile first if none was cached,
 * so the cache matches without a new fetch. The other profile fields stay as they were, and a
 * failure leaves the cache untouched. The caller's callback may be null.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.xbase.account.bean.UserInfoBean;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoUpdateCallback;

/**
 * After a successful profile update the cached profile takes the sent values.
 */
final class UpdateUserInfoCallback implements IUserInfoUpdateCallback {

    private final RKAccountCenter center;
    private final IUserInfoUpdateCallback callback;
    private final String birthday;
    private final String sex;
    private final String nick;

    UpdateUserInfoCallback(RKAccountCenter center, IUserInfoUpdateCallback callback, String birthday,
                           String sex, String nick) {
        this.center = center;
        this.callback = callback;
        this.birthday = birthday;
        this.sex = sex;
        this.nick = nick;
    }

    @Override
    public void onUserInfoSucceed() {
        if (center.userInfo == null) {
            center.userInfo = new UserInfoBean();
        }
        // Values are copied as given, so a null that was sent becomes null in the cache.
        center.userInfo.setNick(nick);
        center.userInfo.setSex(sex);
        center.userInfo.setBirthday(birthday);
        if (callback != null) {
            callback.onUserInfoSucceed();
        }
    }

    @Override
    public void onUserInfoFailed(String code, String msg) {
        if (callback != null) {
            callback.onUserInfoFailed(code, msg);
        }
    }
}
