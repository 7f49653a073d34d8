/*
 * Holds the greeting switch state and opens the lock's auth and user screens. The constructor
 * fetches the stored greeting setting once. onGreetingToggled sends a change only when the user
 * pressed the switch to a value different from the stored one. It updates greetingEnabled only
 * after the server agrees. openLockAuth and openUserManage pass the same lock on under
 * lockInfoKey, the key those screens read.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockSetting;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.LockGreetSettingBean;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.cache.StoreKeys;
import com.norvitec.smartlife.util.icon.SessionUtils;

/**
 * 门锁设置 view model: the unlock greeting push switch, and the entries to the lock's
 * authorization and user management.
 */
public class LockSettingViewModel extends BaseViewModel {

    /**
     * Holds the last value the server reported or accepted; it starts false until loadGreeting
     * returns.
     */
    public ObservableBoolean greetingEnabled = new ObservableBoolean(false);
    private final LockInfo lockInfo;

    public LockSettingViewModel(BaseActivity activity, LockInfo lockInfo) {
        super(activity);
        this.lockInfo = lockInfo;
        loadGreeting();
    }

    private void loadGreeting() {
        DataRepository.getInstance().getLockGreetSetting()
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<LockGreetSettingBean>(mActivity, false) {
                    @Override
                    protected void onSuccess(LockGreetSettingBean response) {
                        super.onSuccess(response);
                        // A null response reads as disabled.
                        greetingEnabled.set(response != null && response.isGreetingEnable());
                    }
                });
    }

    /** A switch the user turned (not one set from the stored value) is saved. */
    public void onGreetingToggled(CompoundButton button, boolean checked) {
        // isPressed filters out changes made by code, such as writing the stored value into the
        // switch. A value equal to the stored one sends nothing.
        if (!button.isPressed() || checked == greetingEnabled.get()) {
            return;
        }
        DataRepository.getInstance().updateLockGreetSetting(new LockGreetSettingBean(checked))
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<LockGreetSettingBean>(mActivity) {
                    @Override
                    protected void onSuccess(LockGreetSettingBean response) {
                        super.onSuccess(response);
                        // Only the server's acceptance moves the stored value.
                        greetingEnabled.set(checked);
                    }

                    @Override
                    protected void showToast(String message) {
                        super.showToast(message);
                        // Whenever ApiObserver shows a message, this resets the switch to the last
                        // accepted value. So a change the server refused does not stay on screen.
                        button.setChecked(greetingEnabled.get());
                    }
                });
    }

    public void openLockAuth() {
        // The lock goes on under lockInfoKey, the key LockAuthActivity reads it from.
        SessionUtils.startActivityWithEvent(mActivity, LockAuthActivity.class, StoreKeys.lockInfoKey, lockInfo);
    }

    public void openUserManage() {
        // The same hand-off under lockInfoKey, which LockUserManageActivity reads in onCreate.
        SessionUtils.startActivityWithEvent(mActivity, LockUserManageActivity.class, StoreKeys.lockInfoKey, lockInfo);
    }
}
