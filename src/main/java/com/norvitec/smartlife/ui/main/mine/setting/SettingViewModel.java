/*
 * Writes each settings switch straight to AppPrefs, except automatic area ordering, which is
 * stored only after the server accepts it. The gesture lock switch changes nothing by itself: it
 * opens a pattern screen with a request code, and SettingActivity hands the result to
 * onGestureResult. Only a RESULT_OK there stores the new state, clears the saved pattern when
 * switching off, and posts GestureLockChangedEvent.
 */
package com.norvitec.smartlife.ui.main.mine.setting;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ConfigGestureLockActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockSettingsActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockActivity;
import com.norvitec.smartlife.ui.main.mine.setting.model.AutoReArrangeReq;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.icon.SessionUtils;

/**
 * 设置 view model: the switches kept in AppPrefs (message vibration, predictive push, automatic
 * area order, fingerprint and gesture lock), the account and about entries, and logout.
 * Switching the gesture lock on first draws a pattern; switching it off first checks the current one.
 */
public class SettingViewModel extends BaseViewModel {

    /**
     * These codes let onGestureResult tell a pattern drawn (switch on) from a pattern checked
     * (switch off); any other code reaching SettingActivity is ignored.
     */
    public static final int REQUEST_GESTURE_CONFIG = 101;
    public static final int REQUEST_GESTURE_VALIDATE = 102;

    /**
     * Boolean.TRUE.equals makes a null or false stored value count as off.
     */
    public ObservableField<Boolean> gestureLoginEnabled = new ObservableField<>(Boolean.TRUE.equals(AppPrefs.isGestureLockEnabled()));
    public ObservableBoolean fingerprintLoginEnabled = new ObservableBoolean(AppPrefs.isFingerprintEnabled());

    public SettingViewModel(BaseActivity activity) {
        super(activity);
    }

    public void saveMessageNotice(Boolean enabled) {
        AppPrefs.setVibrateEnabled(enabled);
    }

    public void onPushSwitchChanged(Boolean enabled) {
        AppPrefs.setPredictEnabled(enabled);
    }

    public void onAutoReArrangeChanged(Boolean enabled) {
        DataRepository.getInstance().autoRearrangeSubareas(new AutoReArrangeReq(enabled))
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // The preference is stored only on success, so a failed request leaves it
                        // as it was.
                        AppPrefs.setAutoRearrangeEnabled(enabled);
                    }
                });
    }

    public void onFingerprintChanged(Boolean enabled) {
        AppPrefs.setFingerprintEnabled(enabled);
        fingerprintLoginEnabled.set(enabled);
    }

    public void onGestureLockChanged(boolean checked) {
        boolean enabled = Boolean.TRUE.equals(AppPrefs.isGestureLockEnabled());
        // A call that matches the stored state starts nothing, so setting the switch to the stored
        // value, as on a rebind, opens no screen.
        if (checked == enabled) {
            return;
        }
        if (checked) {
            ConfigGestureLockActivity.Companion.startForResult(mActivity, REQUEST_GESTURE_CONFIG);
        } else {
            ValidationGestureLockActivity.Companion.startForResult(mActivity, REQUEST_GESTURE_VALIDATE);
        }
    }

    /**
     * The result of drawing (switch on) or checking (switch off) the pattern. Without RESULT_OK the
     * switch goes back to the stored state.
     */
    public void onGestureResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_GESTURE_CONFIG && requestCode != REQUEST_GESTURE_VALIDATE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // The request code alone decides the new state: 101 with RESULT_OK stores true, and
            // 102 with RESULT_OK stores false and clears the pattern.
            boolean enabled = requestCode == REQUEST_GESTURE_CONFIG;
            AppPrefs.setGestureLockEnabled(enabled);
            if (!enabled) {
                AppPrefs.clearGestureLockPwd();
            }
            RxBus.getInstance().post(new GestureLockChangedEvent(enabled));
        }
        // This also runs for cancelled results, so the switch falls back to whatever AppPrefs
        // holds; for a cancelled switch-on that is still off.
        gestureLoginEnabled.set(Boolean.TRUE.equals(AppPrefs.isGestureLockEnabled()));
    }

    public void openGestureLockSettings() {
        GestureLockSettingsActivity.Companion.start(mActivity);
    }

    public void openAccountManage() {
        ActivityUtil.startActivity(mActivity, AccountManageActivity.class);
    }

    public void openAbout() {
        mActivity.showToast("智慧生活 " + versionName());
    }

    private String versionName() {
        try {
            return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public void logout() {
        DataRepository.getInstance().logout()
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void release() {
                        super.release();
                        SessionUtils.logout(mActivity);
                    }
                });
    }
}
