/*
 * Drives the doorbell screen, which unlocks either over Bluetooth or by showing a QR code,
 * switched through openState. bindView must run before anything else, since it stores the binding
 * and creates the Bluetooth manager that later calls use. A Bluetooth unlock sends a cached code,
 * fetching one from the server first when none is held, and its outcome arrives in onUnlockResult,
 * which updates buttonText and openSuccess. Requesting a QR code also caches its Bluetooth code,
 * so both paths share bluetoothCode, and starts a countdown that hides the QR code when it ends.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.Manifest;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welbefen.advert.BluetoothManager;
import com.welbefen.advert.BluetoothUnlockListener;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.OpenDoorResponse;
import com.norvitec.smartlife.databinding.ActivityDoorbellBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.PermissionManager;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.DoorBellAnimal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DoorbellViewModel extends BaseViewModel implements BluetoothUnlockListener {

    private BluetoothManager bluetoothManager;
    private DoorBellAnimal doorBellAnimal;
    private String bluetoothCode;
    private ActivityDoorbellBinding binding;
    private DoorCountdownTimer doorCountdownTimer;
    //默认是蓝牙开门
    public ObservableField<Integer> openState = new ObservableField<>(1);  //1:蓝牙开门 2:二维码开门
    /**
     * Button caption bound to the view; onUnlockResult replaces it with a retry or a success
     * message.
     */
    public ObservableField<String> buttonText = new ObservableField<>("点击开锁");
    /**
     * Starts at 0 from the constructor and is set to 1 only after a successful unlock.
     */
    public ObservableInt openSuccess = new ObservableInt();

    public DoorbellViewModel(BaseActivity activity) {
        super(activity);
        openSuccess.set(0);
    }

    public void bindView(ViewDataBinding viewDataBinding) {
        this.binding = (ActivityDoorbellBinding) viewDataBinding;
        doorBellAnimal = this.binding.doorBellAnimal;

        // The manager reports back through onUnlockResult, because this view model registers
        // itself as the listener before scanning and connecting.
        bluetoothManager = new BluetoothManager(activity);
        bluetoothManager.setUnlockListener(this);
        bluetoothManager.startScan();
        bluetoothManager.connect();
        requestBluetoothPermission();

        binding.requestCodeButton.setOnClickListener((view) -> requestDoorCode());
    }

    public void toggleOpenState() {
        // Flips between 1 and 2. Switching into QR mode fetches a fresh code right away, while
        // switching back to Bluetooth sends no request.
        openState.set(openState.get() == 1 ? 2 : 1);
        if (openState.get() == 2) {
            requestDoorCode();
        }
    }

    public void openDoor() {
        binding.doorBellAnimal.startAnimation();
        // A code cached by an earlier request of either kind is reused; otherwise the server is
        // asked first and the unlock is sent from that response.
        if (TextUtils.isEmpty(bluetoothCode)) {
            requestBluetoothCode();
        } else {
            bluetoothManager.unlock(new String[]{bluetoothCode});
        }
    }

    @Override
    public void onUnlockResult(int result) {
        // Any result other than 1 counts as a failure. The animation started by openDoor is
        // stopped in both branches.
        if (result != 1) {
            buttonText.set("点击重试");
            ToastUtils.showToast("蓝牙开门失败，请靠近");
        } else {
            buttonText.set("门锁已开");
            openSuccess.set(1);
        }
        binding.doorBellAnimal.stopAnimation();
    }

    public void requestBluetoothCode() {
        dataManager.openDoorRemote(AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<OpenDoorResponse>(activity) {
                    @Override
                    protected void onSuccess(OpenDoorResponse response) {
                        super.onSuccess(response);
                        // Caching the code means later openDoor calls go straight to the Bluetooth
                        // manager without another request.
                        bluetoothCode = response.getBluetoothCode();
                        bluetoothManager.unlock(new String[]{bluetoothCode});
                    }
                });
    }

    public void requestDoorCode() {
        dataManager.openDoor(AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<OpenDoorResponse>(activity) {
                    @Override
                    protected void onSuccess(OpenDoorResponse response) {
                        super.onSuccess(response);
                        // The QR layout replaces the request button while the countdown runs; the
                        // countdown's finish listener swaps them back.
                        binding.qrCodeLayout.setVisibility(View.VISIBLE);
                        binding.requestCodeButton.setVisibility(View.GONE);
                        //保存蓝牙开门的蓝牙码
                        bluetoothCode = response.getBluetoothCode();

                        // The QR bitmap is a square 166 dp wide, converted to pixels for this
                        // screen.
                        int length = AppUtils.dpToPx(166, activity);
                        Bitmap bitmap = com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(response.getDoorCode(), length, length);
                        binding.qrCodeImage.setImageBitmap(bitmap);
                        calculateTimeSpan(response.getStartTime(), response.getEndTime());
                        // A new timer is built on every request. The earlier timer is
                        // cancelled first, so it cannot fire and hide a newer code.
                        if (doorCountdownTimer != null) {
                            doorCountdownTimer.cancel();
                        }
                        // Counts down 120000 ms in 1000 ms ticks, which is two minutes, writing
                        // into countdownText.
                        doorCountdownTimer = new DoorCountdownTimer(120000, 1000, binding.countdownText);
                        doorCountdownTimer.setListener(() -> {
                            //门禁二维码过期
                            binding.countdownText.setText("已过期");
                            binding.qrCodeLayout.setVisibility(View.GONE);
                            binding.requestCodeButton.setVisibility(View.VISIBLE);
                        });
                        doorCountdownTimer.start();
                    }
                });
    }

    //请求蓝牙权限
    private void requestBluetoothPermission() {
        // Bluetooth and location permissions are requested together; a denial closes the screen,
        // so it does not stay open without them.
        String[] permissions = {
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        PermissionManager.getInstance().requestPermissions(activity, "需开启蓝牙权限", new PermissionManager.PermissionCallback() {
            @Override
            protected void onGranted() {
                Log.e("ScanActivity", "onGrant");
            }

            @Override
            protected void onDenied() {
                activity.finish();
            }
        }, permissions);
    }

    /**
     * Needs bindView to have run first, because the manager is created there.
     */
    public void stopBluetooth() {
        bluetoothManager.release();
    }

    /**
     * 跳到验证码页面
     */
    public void openPasscodePage() {
        ActivityUtil.startActivity(activity, PasscodeActivity.class);
    }

    //计算时间差，解析失败返回-1
    private long calculateTimeSpan(String startTime, String endTime) {
        // Stays -1 unless both strings parse with the pattern below. The end is parsed first and
        // the start is subtracted from it, so an end two minutes after the start gives 120000.
        long spanMillis = -1;
        //创建一个格式化日期对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //解析字符串时间为Date对象
            Date date2 = sdf.parse(endTime);
            Date date1 = sdf.parse(startTime);
            //返回当前实例的时间，毫秒单位
            long millis1 = date2.getTime();
            long millis2 = date1.getTime();

            spanMillis = millis1 - millis2;
        } catch (Exception e) {
        }
        return spanMillis;
    }
}
