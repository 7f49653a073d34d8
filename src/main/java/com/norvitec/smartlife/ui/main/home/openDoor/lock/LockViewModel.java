/*
 * Drives one lock's panel. bind copies the LockInfo into observable fields, parses the peephole
 * parameters and subscribes to device-state events from RxBus. An event for this lock with a newer
 * timestamp updates the lock's state and icon, and cancels any pending open timeout. openDoor
 * chooses, by vendor, between sending the open command directly and asking for a password. For the
 * no-password vendor, sendOpenCommand starts a five-second timeout that only a later state event
 * cancels. bind must be called first, since every other method reads lockInfo or binding.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.databinding.FragmentLockBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFactory;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellAlarmActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellCallRecordActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.OpenDoorParams;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.ui.main.home.openDoor.vendor.VendorHelper;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.VibrateUtils;
import com.norvitec.smartlife.util.cache.StoreKeys;
import com.norvitec.smartlife.util.icon.SessionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LockViewModel extends BaseViewModel {

    private FragmentLockBinding binding;

    /**
     * ysParam is non-null only when the lock has a peephole with vendor params, and it gates every
     * peephole action below.
     */
    public LockInfo lockInfo;
    private YsParamBean ysParam;

    private CameraScreenFragment cameraFragment;

    public ObservableBoolean doorOpened = new ObservableBoolean();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> unreadCount = new ObservableField<>();
    public ObservableField<Integer> iconRes = new ObservableField<>(R.drawable.ic_open_door_lock);
    public ObservableField<String> hintText = new ObservableField<>();

    /**
     * Starts at 0, so the first event with a positive timestamp is always accepted.
     */
    private long lastTimestamp = 0;
    /**
     * Holds the pending open timeout. sendOpenCommand sets it for the no-password vendor, and
     * onDeviceStateChanged disposes and clears it.
     */
    private Disposable subscription;
    private OpenDoorActivity openDoorActivity;


    public LockViewModel(Context activity, BaseFragment fragment) {
        super(activity, fragment);
    }

    public void bind(ViewDataBinding binding, LockInfo lockInfo) {
        this.lockInfo = lockInfo;
        // Assumes the hosting activity is an OpenDoorActivity; showPasswordDialog calls it through
        // this reference.
        openDoorActivity = (OpenDoorActivity) this.activity;
        this.binding = (FragmentLockBinding) binding;

        if (lockInfo.getPeephole() != null && lockInfo.getPeephole().getVendorParams() != null) {
            this.ysParam = AppUtils.parseJsonList(lockInfo.getPeephole().getVendorParams(), YsParamBean.class);
            this.unreadCount.set(lockInfo.getPeephole().getTotal() + "");
        }

        this.iconRes.set(getLockIcon());
        this.hintText.set(VendorHelper.getVendorHint(lockInfo.getVendor()));
        this.name.set(lockInfo.getName());
        this.title.set(lockInfo.getName());
        // Only an isLowBattery of exactly 1 shows the empty battery icon; any other value shows it
        // full.
        this.battery.set(lockInfo.getIsLowBattery() == 1 ? R.drawable.ic_open_door_battery_empty : R.drawable.ic_open_door_battery_full);

        hideLockSettings();

        subscribeDeviceState();
    }

    @PermissionCheck(value = "OPEN_DOOR_SETTING_VIEW")
    private void hideLockSettings() {
        binding.layoutLeft.setVisibility(View.GONE);
    }

    private void subscribeDeviceState() {
        // The subscription is tied to the fragment's lifecycle through bindLifecycle, so events
        // stop arriving with the fragment.
        RxBus.getInstance().toObservable(DeviceStateMap.class)
                .compose(mFragment.bindLifecycle())
                .subscribe(deviceStateMap -> this.onDeviceStateChanged(deviceStateMap));
    }

    //门状态改变
    private void onDeviceStateChanged(DeviceStateMap deviceStateMap) throws Exception {
        // Events carry states for many devices keyed by id; an event without this lock's id
        // changes nothing.
        DeviceStateBean stateBean = deviceStateMap.getDevices().get(lockInfo.getId());
        if (stateBean == null) {
            return;
        }
        long ts = stateBean.getTimeStampLong();
        //验证时间戳确保本次消息是最新的
        if (ts > lastTimestamp) {
            // Equal timestamps are dropped as well: with lastTimestamp at 1000, an event stamped
            // 1000 or 999 is ignored and one stamped 1001 is applied.
            lastTimestamp = ts;
            lockInfo.setStatus(stateBean.getStatus());

            lockInfo.setIsLowBattery(stateBean.getIsLowBattery());

            if (VendorHelper.isSupportedVendor(lockInfo.getVendor())) {
                // The value is treated as a Map to build the JSON. A missing lockStatus key counts
                // as LOCK_STATUS_CLOSED (0), which disables opening for aixi.
                JSONObject stateValue = new JSONObject((Map) stateBean.getValue());
                lockInfo.setLockStatus(stateValue.has(VendorHelper.LOCK_STATUS_KEY) ?
                        stateValue.getInt(VendorHelper.LOCK_STATUS_KEY) : VendorHelper.LOCK_STATUS_CLOSED);

                //收到门锁状态，取消开锁超时提示
                if (subscription != null) {
                    // Disposing stops the delayed activation toast, and hideLoading removes the
                    // spinner that was shown when the timeout started.
                    subscription.dispose();
                    subscription = null;
                    activity.hideLoading();
                }
            }

            // The icon is recomputed for every accepted event, including unsupported vendors,
            // whose icon depends on status alone.
            iconRes.set(getLockIcon());
        }
    }

    /**
     * doorOpened tracks whether the camera is shown, not the lock, and playing is the same
     * ObservableBoolean, so bindings to either one update together. The flag flips even when
     * showCamera shows nothing.
     */
    public void onToggleDoor(View view) {
        if (doorOpened.get()) {
            hideCamera();
            doorOpened.set(false);
        } else {
            showCamera();
            doorOpened.set(true);
        }
    }

    public void onAlarmClick(View view) {
        if (ysParam != null) {
            DoorbellAlarmActivity.Companion.start(activity, lockInfo.getPeephole().getDevice_id());
        }
    }

    public void onBatteryClick(View view) {
        if (ysParam != null) {
            DoorbellBatteryActivity.Companion.start(activity, ysParam);
        }
    }

    public void onCallRecordClick(View view) {
        if (ysParam != null) {
            DoorbellCallRecordActivity.Companion.start(activity, lockInfo.getPeephole().getDevice_id());
            // The unread count is reset locally once the record list is opened; it is not
            // refetched.
            unreadCount.set("0");
        }
    }

    private void showCamera() {
        // A lock without video or without a peephole shows no camera, and cameraFragment stays
        // null.
        if (lockInfo.isHasVideo() && lockInfo.getPeephole() != null) {
            if (cameraFragment == null) {
                // The camera fragment is created once and then reused on later toggles.
                cameraFragment = CameraScreenFactory.createFragment("");
                CameraScreenFragment.setCameraParam(cameraFragment, lockInfo.getPeephole());
            }

            // hideCamera removes the fragment, so after a hide isAdded is false and the same
            // instance is added again into R.id.container.
            if (!cameraFragment.isAdded()) {
                mFragment.addChildFragment(R.id.container, cameraFragment);
            } else {
                mFragment.getChildFragmentManager().beginTransaction().show(cameraFragment).commit();
            }
        }
    }

    private void hideCamera() {
        if (cameraFragment != null && cameraFragment.isAdded()) {
            // commitAllowingStateLoss lets the removal go through even after the fragment's state
            // has been saved.
            mFragment.getChildFragmentManager().beginTransaction().remove(cameraFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Checks run in this order. An aixi lock with lockStatus 0 does nothing. A lock whose status
     * is already "1" does nothing. The no-password vendor sends an empty password with no retry,
     * and so does a lock flagged as passwordless. Any other lock vibrates and asks for a password.
     * getStatus must not be null here.
     */
    public void openDoor() {
        //安希思门锁，激活状态为 0 时禁止开锁
        if (VendorHelper.isAixi(lockInfo.getVendor()) &&
                lockInfo.getLockStatus() == VendorHelper.LOCK_STATUS_CLOSED) {
            return;
        }
        //已是开锁状态时不再开锁
        if (lockInfo.getStatus().equals(VendorHelper.STATUS_ON)) {
            return;
        }

        if (VendorHelper.isNoPassword(lockInfo.getVendor())) {
            sendOpenCommand(VendorHelper.EMPTY_PASSWORD, false);
        } else {
            if (lockInfo.isPasswordless()) {
                sendOpenCommand("", false);
            } else {
                VibrateUtils.vibrate(activity);
                showPasswordDialog();
            }
        }
    }

    public boolean isKnownVendor() {
        return VendorHelper.isSupportedVendor(lockInfo.getVendor());
    }


    @DrawableRes
    private int getLockIcon() {
        return getLockIconRes(lockInfo.getVendor(), lockInfo.getLockStatus(), lockInfo.getStatus());
    }

    /**
     * Example: aixi with lockStatus 0 gives the disabled icon whatever the status; aixi with
     * lockStatus 1 and status "1" gives the unlocked icon. For any vendor, a null or other status
     * gives the locked icon.
     */
    public static int getLockIconRes(String vendor, int lockStatus, String status) {
        if (VendorHelper.isAixi(vendor)) {
            if (lockStatus == VendorHelper.LOCK_STATUS_CLOSED) {
                return R.drawable.ic_open_door_disable;
            } else if (VendorHelper.STATUS_ON.equals(status)) {
                return R.drawable.ic_open_door_unlock;
            } else {
                return R.drawable.ic_open_door_lock;
            }
        } else {
            if (VendorHelper.STATUS_ON.equals(status)) {
                return R.drawable.ic_open_door_unlock;
            } else {
                return R.drawable.ic_open_door_lock;
            }
        }

    }

    private void showPasswordDialog() {
        openDoorActivity.showOpenLockDialog(password -> onPasswordEntered(password));
    }

    private void onPasswordEntered(String password){
        // An empty entry shows a toast and sends no command.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("");
        } else {
            // retry is true only for vendors outside the supported pair, so only their failures
            // reopen the password dialog.
            sendOpenCommand(password, needsPassword());
        }
    }

    private boolean needsPassword() {
        return !VendorHelper.isSupportedVendor(lockInfo.getVendor());
    }

    private void sendOpenCommand(String password, boolean retry) {
        OpenDoorParams params = new OpenDoorParams(password);
        // Posts the "open" action with the password wrapped in OpenDoorParams. The call is bound
        // to the activity's lifecycle.
        dataManager.controlDeviceWithParams(lockInfo.getId(), "open", params)
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void release() {
                        super.release();

                        // Only the no-password vendor arms the timeout. The spinner shows as soon
                        // as it is subscribed, and after five seconds the main thread hides it and
                        // shows an activate-the-lock prompt, unless a state event for this lock
                        // disposed it first.
                        if (VendorHelper.isNoPassword(lockInfo.getVendor())) {
                            subscription = Observable.just(1)
                                    .map(integer -> {
                                        activity.showLoading();
                                        return integer;
                                    })
                                    .observeOn(Schedulers.single())
                                    .delay(5L, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        activity.hideLoading();
                                        ToastUtils.showToastMessage("门锁可能没激活，请激活后再试");
                                    });
                        }
                    }

                    @Override
                    protected void showToast(String message) {
                        super.showToast(message);
                        if (retry) {
                 /*
                 * 出错后再次打开输入密码框
                 */
                            showPasswordDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(DeviceControlResponse deviceControlResponse) {
                    }
                });
    }

    public void onOpenHistoryClick() {
        // The history, warning and settings screens all receive the current lockInfo under
        // StoreKeys.lockInfoKey.
        SessionUtils.startActivityWithEvent(activity, LockOpenHistoryActivity.class, StoreKeys.lockInfoKey, lockInfo);
    }

    public void onWarningHistoryClick() {
        SessionUtils.startActivityWithEvent(activity, LockWarningHistoryActivity.class, StoreKeys.lockInfoKey, lockInfo);
    }

    public void onSettingsClick() {
        SessionUtils.startActivityWithEvent(activity, LockSettingActivity.class, StoreKeys.lockInfoKey, lockInfo);
    }


    /**
     * These fields are declared after the methods, but like the other fields they are initialized
     * before the constructor body, so bind can set them.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /** True while the peephole camera is shown. */
    public ObservableBoolean playing = doorOpened;
    public ObservableField<Integer> battery = new ObservableField<>();

    /** The peephole controls show only for a lock with a peephole camera. */
    public boolean isControlVisible() {
        return ysParam != null;
    }

    public void onPlayClick(View view) {
        onToggleDoor(view);
    }

    public void onCaptureClick(View view) {
        // Shows the camera first if it is hidden. If the lock has no video, cameraFragment stays
        // null and playback is skipped.
        if (!doorOpened.get()) {
            onToggleDoor(view);
        }
        if (cameraFragment != null) {
            new CameraScreenFragment.CameraViewState(cameraFragment).startPlayFromCover();
        }
    }

    public void onTalkClick(View view) {
        // Follows the same steps as onCaptureClick, but starts playback in talk mode.
        if (!doorOpened.get()) {
            onToggleDoor(view);
        }
        if (cameraFragment != null) {
            new CameraScreenFragment.CameraViewState(cameraFragment).startPlayFromTalk();
        }
    }

    public void onRecordListClick(View view) {
        // Goes through the same ysParam gate as the record button and resets the unread count the
        // same way.
        onCallRecordClick(view);
    }
}
