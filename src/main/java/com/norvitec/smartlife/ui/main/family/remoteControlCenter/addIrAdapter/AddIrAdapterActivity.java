/*
 * Lets the user send the phone's current Wi-Fi name and a typed password to pair an infrared
 * adapter. The screen tracks the connected SSID through the location-permission callback and
 * wifi-change events, and stores it in wifiName and the view model. startAddDevice validates the
 * inputs, shows a non-cancelable progress dialog that counts a percentage every 600 ms, and hands
 * off to the presenter. The presenter reports back through onDeviceAddSuccess or
 * onDeviceAddFailed, which open the success or failure page. The dialog's cancel actions detach
 * the presenter and clear addingInProgress, which stops the count.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.network.util.NetworkUtil;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityAddIrAdapterBinding;
import com.norvitec.smartlife.databinding.LayoutAddIrAdapterLoadingBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.PermissionManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AddIrAdapterActivity extends BaseCActivity implements AddIrAdapterContract.AddIrAdapterView {
    /**
     * An empty value means there is no usable network, and startAddDevice refuses to start in that
     * case.
     */
    private String wifiName = "";
    private AddIrAdapterViewModel viewModel = null;
    private UniversalDialog.Builder dialogBuilder = null;
    /**
     * A new dialog is assigned on every showAddingDialog call, and both result callbacks dismiss
     * it. A result must therefore never arrive before a dialog has been shown.
     */
    private UniversalDialog progressDialog = null;

    // 配网业务相关
    private AddIrAdapterPresenter presenter;

    // 添加进度条和动画
    private LayoutAddIrAdapterLoadingBinding loadingBinding = null;
    private RotateAnimation spinAnimation;

    // 进行中标志, 用于中断定时任务
    private boolean addingInProgress = false;
    @BindView(R.id.et_pwd)
    EditText mPwdEt;

    @Override
    protected void onWifiChanged(int wifiStatus, String curWifiSSID) {

        // Any status other than 3 is treated as disconnected, and the screen clears the stored
        // name.
        if (wifiStatus != 3) {
            // 网络断开
            wifiName = "";
            viewModel.wifiName.set("未连接wifi, 请连接");
            viewModel.wifiConnected.set(false);
        } else {
            // 网络连接
            wifiName = curWifiSSID;
            viewModel.wifiName.set("当前的网络: " + wifiName);
            viewModel.wifiConnected.set(true);
        }
    }

    @BindView(R.id.iv_ir_adapter_flash)
    ImageView mFlashIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before mFlashIv is read below. viewModel must exist before
        // initLoadingView and before the permission callback, because both use it.
        ActivityAddIrAdapterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_ir_adapter);
        presenter = new AddIrAdapterPresenter(this);
        presenter.attachView(this);
        viewModel = new AddIrAdapterViewModel(this);
        binding.setViewModel(viewModel);
        // Assumes the layout gives this image an AnimationDrawable; any other drawable makes the
        // cast throw.
        AnimationDrawable animationDrawable = (AnimationDrawable) mFlashIv.getDrawable();
        animationDrawable.start();
        initLoadingView();
        requestLocationPermission();
    }

    /**
     * 申请定位权限, 用于发现网络
     */
    private void requestLocationPermission() {
        PermissionManager.getInstance().requestPermissions(this, "请开启此权限发现网络", new PermissionManager.PermissionCallback() {
            @Override
            protected void onGranted() {
                refreshWifiInfo();
            }

            @Override
            protected void onDenied() {
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void refreshWifiInfo() {

        if (NetworkUtil.isNetworkAvailable(this) && NetworkUtil.isWifiConnected(this)) {
            // 网络连接
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            WifiInfo winfo = wifiManager.getConnectionInfo();
            String ssid = winfo.getSSID();
            // Android reports this placeholder when the real SSID is not available, so it is
            // treated like no connection.
            if ("<unknown ssid>".equals(ssid)) {
                wifiName = "";
                viewModel.wifiName.set("未连接wifi, 请连接");
                viewModel.wifiConnected.set(false);
                return;
            }

            // Removes the first and last characters, which Android's getSSID uses as quotes. For
            // example, "\"HomeNet\"" becomes HomeNet.
            wifiName = ssid.substring(1, ssid.length() - 1);
            viewModel.wifiName.set("当前的网络: " + wifiName);
            viewModel.wifiConnected.set(true);
        } else {
            // 网络断开
            wifiName = "";
            viewModel.wifiName.set("未连接wifi, 请连接");
            viewModel.wifiConnected.set(false);
        }
    }

    /**
     * 初始化后台配网进度条等视图
     */
    private void initLoadingView() {
        loadingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_add_ir_adapter_loading, null, false);
        loadingBinding.setItem(viewModel);
        // Spins the loading icon around its own centre, one full turn every 2000 ms, with no end.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * 开始配设备网络, 入口方法, 所有开始配网动作都该由他发起
     */
    private void startAddDevice() {
        String ssid = wifiName;
        String wifiPassword = viewModel.wifiPassword.get();
        if (TextUtils.isEmpty(ssid)) {
            ToastUtils.show(this, "请连接wifi");
            return;
        }
        if (TextUtils.isEmpty(wifiPassword)) {
            ToastUtils.show(this, "请输入wifi密码");
            return;
        }
        // The presenter is only created in onCreate, so it is null only if this runs before
        // onCreate.
        if (presenter == null) {
            return;
        }
        // The dialog's cancel handlers detach the presenter, so a retry after a cancel must attach
        // it again or the results would not reach this screen.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        // The dialog must exist before the submit starts, because both result callbacks dismiss
        // progressDialog. If an earlier submit is still running, the presenter returns at once and
        // this dialog waits for that earlier result.
        showAddingDialog();
        presenter.submitWifiConfig(ssid, wifiPassword);
    }

    public void onClick(View view) {
        startAddDevice();
    }

    @Override
    public void onDeviceAddSuccess(SubareaDevicesResponse response) {

        // 取消Loading
        progressDialog.dismiss();
        // Clears the progress value so a later attempt starts from zero.
        viewModel.progress.set(0);
        Bundle bundle = new Bundle();
        // The presenter passes a null response when a server error is treated as success, so the
        // extra may hold null.
        bundle.putString("BUNDLE_KEY_DEVICE_ID", response == null ? null : response.getId());
        launchActivity(AddIrAdapterSuccessActivity.class, bundle);

    }

    @Override
    public void onDeviceAddFailed(String errorMessage) {

        ToastUtils.show(this, errorMessage);
        // 取消Loading
        progressDialog.dismiss();
        viewModel.progress.set(0);
        // Request code 1 is the code onActivityResult checks before retrying.
        launchActivityForResult(AddIrAdapterFailActivity.class, 1);
    }

    /**
     * 显示后台配网的进度条
     */
    private void showAddingDialog() {
        // The builder and its custom view are built once and reused. Later calls only create a new
        // dialog from it.
        if (dialogBuilder == null) {
            dialogBuilder = new UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW);
            dialogBuilder.setCustomView(loadingBinding.getRoot())
                    .setCancelable(false)
                    .setButtons(new String[]{"取消"})
                    .setOnButtonClickListener(this::onLoadingButtonClick)
                    .setOnCancelListener(this::onLoadingCancel);
        }
        progressDialog = dialogBuilder.create();
        // Example: the first tick fires at 0 ms and overwrites this with "0%". The count then
        // rises by 1 every 600 ms to "100%" (101 values, about 60 s), unless addingInProgress
        // turns false first.
        loadingBinding.countdownText.setText(100 + "%");
        // 进度条读秒效果
        Observable.interval(0, 600, TimeUnit.MILLISECONDS)
                .takeWhile(this::shouldKeepPolling)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .take(101)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 读秒的时候开启loading动画
                        loadingBinding.loadingIcon.post(this::startSpinAnimation);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        updateCountdown(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e("jdoe", "onComplete");
                    }

                    private void updateCountdown(Long aLong) {
                        loadingBinding.countdownText.setText(aLong + "%");
                    }

                    private void startSpinAnimation() {
                        loadingBinding.loadingIcon.startAnimation(spinAnimation);
                    }
                });
        // takeWhile checks this flag on every tick. The two cancel handlers below set it back to
        // false to end the count.
        addingInProgress = true;
        progressDialog.show();
    }

    /**
     * dialog点击取消，修改标志以停止读秒，解绑定presenter
     */
    private void onLoadingButtonClick(int which) {
        // Detaching stops the presenter's results from reaching this screen, so a request that is
        // still running no longer opens the success or failure page.
        presenter.detachView();
        addingInProgress = false;

    }

    /**
     * 点击dialog外关闭dialog，修改标志以停止读秒，解绑定presenter
     */
    private void onLoadingCancel(DialogInterface dialog) {
        presenter.detachView();
        addingInProgress = false;

    }

    /**
     * The tick value is not used. Counting continues only while the flag is true, and the first
     * false value ends the stream for good.
     */
    private boolean shouldKeepPolling(Long aLong) throws Exception {
        return addingInProgress;
    }

    /**
     * 界面返回, 失败页返回成功结果时重新发起添加
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The failure page returns RESULT_OK from its button, and that starts the same validation
        // and submit path again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            startAddDevice();
        }
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    /**
     * 切换密码显示
     */
    public void setPasswordVisible(boolean passwordVisible) {

        // Called by the view model's toggle with the new state. Both branches keep the text class
        // and change only the password variation.
        if (passwordVisible) {
            // This sets the visible-password variation together with TYPE_CLASS_TEXT, like the hidden branch.
            mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
