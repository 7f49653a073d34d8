/*
 * On creation it removes any LockFragment left from a previous instance, adds a vertical container
 * under the layout's root, and loads the locks. Loading fetches the lock list, then the state of
 * each lock one after another. It turns each lock and state into a LockInfo and delivers the whole
 * list at once. showLocks then adds one FrameLayout holding a LockFragment for each lock.
 * showOpenLockDialog hands the typed password to the listener passed in.
 */
package com.norvitec.smartlife.ui.main.home.openDoor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.ui.main.home.openDoor.vendor.VendorHelper;
import com.norvitec.smartlife.util.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 一键开门: the locks of the current house, one lock panel (LockFragment) each, with their door
 * state; a lock that needs a password asks for it here.
 */
public class OpenDoorActivity extends BaseVMActivity {

    /** The password typed for opening a lock. */
    public interface OnPasswordListener {
        void onPassword(String password);
    }

    private LinearLayout lockContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings back the old LockFragments, but the panels
        // they lived in had generated ids and are rebuilt here with new ones. Removing the old
        // fragments first leaves showLocks as the only source of panels.
        if (savedInstanceState != null) {
            // The list is copied first because each removal changes the fragment manager's own
            // list during the loop.
            for (Object fragment : new ArrayList<>(getSupportFragmentManager().getFragments())) {
                if (fragment instanceof LockFragment) {
                    getSupportFragmentManager().beginTransaction().remove((LockFragment) fragment).commitNow();
                }
            }
        }
        setContentView(R.layout.activity_open_door);
        setTitle("一键开门");
        // The container goes into the first child of the content frame, which is the root of
        // activity_open_door, so that root must be a ViewGroup.
        ViewGroup root = findViewById(android.R.id.content);
        lockContainer = new LinearLayout(this);
        lockContainer.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) root.getChildAt(0)).addView(lockContainer,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadLocks();
    }

    private void loadLocks() {
        // concatMap keeps the locks in their original order and asks for one state at a time.
        // toList waits for all of them, so a single failed state request fails the whole load.
        mDataManager.getLocks()
                .concatMap(locks -> Observable.fromIterable(locks)
                        .concatMap(lock -> mDataManager.getDeviceStatesOfSubarea(lock.getId())
                                .map(states -> toLockInfo(lock, states.getResult())))
                        .toList()
                        .toObservable())
                .compose(bindLifecycle())
                .subscribe(new ApiObserver<List<LockInfo>>(this) {
                    @Override
                    protected void onSuccess(List<LockInfo> locks) {
                        super.onSuccess(locks);
                        showLocks(locks);
                    }
                });
    }

    private static LockInfo toLockInfo(LockBean lock, Map<String, DeviceStateBean> states) {
        // The state is looked up under the lock's own id within the answer for its subarea. A
        // missing map or entry leaves every state-based field at its default.
        DeviceStateBean state = states == null ? null : states.get(lock.getId());
        // Stays DEFAULT_VALUE unless the vendor is supported and the value is a map. In that case
        // a map without the status key counts as closed.
        int lockStatus = VendorHelper.DEFAULT_VALUE;
        if (state != null && VendorHelper.isSupportedVendor(lock.getVendor()) && state.getValue() instanceof Map) {
            // Wrapping the map in a JSONObject provides optInt, which also accepts a number
            // arriving as a string or a double.
            JSONObject value = new JSONObject((Map<?, ?>) state.getValue());
            lockStatus = value.optInt(VendorHelper.LOCK_STATUS_KEY, VendorHelper.LOCK_STATUS_CLOSED);
        }
        return new LockInfo(lock.getId(), lock.getName(), lock.isPasswordless(),
                state == null ? null : state.getStatus(), state == null ? 0 : state.getIsLowBattery(),
                lock.getPeephole(), lock.getVendor(), lockStatus);
    }

    private void showLocks(List<LockInfo> locks) {
        lockContainer.removeAllViews();
        if (locks == null || locks.isEmpty()) {
            ToastUtils.showToast("暂无门锁");
            return;
        }
        for (LockInfo lock : new ArrayList<>(locks)) {
            FrameLayout panel = new FrameLayout(this);
            // Each panel needs its own id so the transaction can find it as a fragment container.
            panel.setId(View.generateViewId());
            lockContainer.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            getSupportFragmentManager().beginTransaction()
                    .add(panel.getId(), LockFragment.newInstance(lock))
                    .commitAllowingStateLoss();
        }
    }

    /** Asks for the lock password; an empty password is handed on for the caller to refuse. */
    public void showOpenLockDialog(OnPasswordListener listener) {
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setHint("请输入开锁密码");
        // Only the positive button calls the listener; cancelling calls nothing.
        new AlertDialog.Builder(this)
                .setTitle("开锁")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("开锁", (dialog, which) -> listener.onPassword(input.getText().toString().trim()))
                .show();
    }
}
