/*
 * Remote-control screen for a sweeper device that takes its data from the intent. onCreate
 * validates the device data and reads its IR parameters. It then either marks the remote keys
 * unsupported or fills a list of key buttons, and hands the resulting RemoteKeyState to the
 * data-binding layout. Taps on the fixed buttons and on list items both go through
 * dispatchCommand, which either returns the key to the caller or sends it through DataRepository.
 * The adapter is built from the keyLabels map held by the view model, so that map is filled before
 * the adapter is created.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import com.norvitec.smartlife.data.DataRepository;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.bean.device.ir.YkKeyCodeBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivitySweeperRobotBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteAdapter;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.PaddingItemDecoration;
import com.norvitec.smartlife.util.RecyclerViewClickListener;
import com.norvitec.smartlife.util.icon.DeviceHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SweeperRobotActivity extends BaseCActivity {

    /**
     * Receives an adapter only in applyRemoteKeys; on the default path it gets none.
     */
    @BindView(R.id.rv_additional_code)
    RecyclerView mRecyclerView;

    /**
     * Read from the subareaDeviceData extra; onCreate finishes the screen when it is null, so
     * later methods may rely on it.
     */
    private SubareaDeviceAndStateBean subareaDevice;
    /**
     * Comes from the deviceSceneConfig extra, false when absent; when true, dispatchCommand
     * returns keys to the caller instead of sending them.
     */
    private Boolean resultOnly;

    /**
     * Created with the activity, so it exists before onCreate fills it and passes it to the
     * layout.
     */
    private RemoteKeyState remoteKeys = new RemoteKeyState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySweeperRobotBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_sweeper_robot);
        resultOnly = getIntent().getBooleanExtra("deviceSceneConfig", false);
        subareaDevice = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("subareaDeviceData");

        // 如果没有数据，则提示错误并退出页面
        if (subareaDevice == null) {
            ToastUtils.show(this, "\u6570\u636e\u6709\u8bef, \u8bf7\u91cd\u8bd5");
            finish();
            return;
        }

        setTitle(subareaDevice.getName());

        DeviceStateBean stateBean = subareaDevice.getDeviceState();
        Object params = stateBean.getParams();
        // Without parameters there is no key list, so the screen falls back to the unsupported
        // state.
        if (params == null) {
            applyDefaultKeys();
        } else {
            IrParamBean irBean = null;
            // Map parameters are converted to IrParamBean only when the state type is 6004; any
            // other type leaves irBean null.
            if (params instanceof Map) {
                int type = stateBean.getType();
                if (type == 6004) {
                    irBean = AppUtils.convertValue(params, IrParamBean.class);
                }
            } else if (params instanceof IrParamBean) {
                irBean = (IrParamBean) params;
            }

            // Unusable parameters end the screen the same way as missing device data, before the
            // view model is set.
            if (irBean == null) {
                ToastUtils.show(this, "\u6570\u636e\u6709\u8bef, \u8bf7\u91cd\u8bd5");
                finish();
                return;
            }

            // The vendor match ignores case, so "YK" and "yk" both take the key-list path; any
            // other vendor, including a null one, falls back.
            if ("yk".equalsIgnoreCase(irBean.getVendor())) {
                applyRemoteKeys(irBean);
            } else {
                applyDefaultKeys();
            }
        }

        // Reached only when setup succeeded; the layout receives the filled state, including the
        // unsupported flag.
        dataBinding.setViewModel(remoteKeys);
    }

    private void applyRemoteKeys(IrParamBean<?> irBean) {
        remoteKeys.unsupported = false;
        // The button list is cast to ArrayList; the loop reads each entry's key and name.
        ArrayList<YkKeyCodeBean> codeList = (ArrayList<YkKeyCodeBean>) irBean.getButtons();

        for (YkKeyCodeBean bean : codeList) {
            String key = bean.getKey();

            // Keys for which DeviceHelper.isValidKey returns true for this device type go to
            // disabledKeys and get no list entry; all other keys become labelled list entries.
            if (DeviceHelper.isValidKey(subareaDevice.getDevType(), key)) {
                remoteKeys.disabledKeys.add(key);
            } else {
                // An empty or null name falls back to the key as the label; a button with key "k1"
                // and no name is listed as "k1".
                if (TextUtils.isEmpty(bean.getName())) {
                    remoteKeys.keyLabels.put(key, key);
                } else {
                    // LinkedHashMap keeps first-insertion order, so list items follow the button
                    // order; a repeated key replaces its label but keeps its first position.
                    remoteKeys.keyLabels.put(key, bean.getName());
                }
            }
        }

        // The decoration and adapter are attached only here, after keyLabels is complete, because
        // the adapter is built from that map.
        mRecyclerView.addItemDecoration(new PaddingItemDecoration(20));
        final UniversalRemoteAdapter adapter = new UniversalRemoteAdapter(this, remoteKeys.keyLabels);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // Item taps resolve the position to the adapter's key and command name and pass both on,
        // so in result-only mode the caller also receives the name.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(
                this, mRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                String key = adapter.getKey(position);
                String cmdName = adapter.getCmdName(position);
                dispatchCommand(key, cmdName);
            }
        }));
    }

    private void applyDefaultKeys() {
        // Only the flag changes; keyLabels stays empty and the recycler view gets no adapter.
        remoteKeys.unsupported = true;
    }

    /**
     * 扫地机控制
     *
     * @param view 被点击的view
     */
    @OnClick({R.id.btn_sweeper_auto, R.id.btn_sweeper_right, R.id.btn_sweeper_up, R.id.btn_sweeper_down,
            R.id.btn_sweeper_left, R.id.btn_sweeper_edge_wise, R.id.btn_sweeper_charge, R.id.btn_sweeper_fixed_point})
    public void onClick(View view) {
        // Each listed id sets a text key; for example, btn_sweeper_edge_wise sends "edgewise".
        String key = "";
        switch (view.getId()) {
            // 自动清扫
            case R.id.btn_sweeper_auto:
                key = "auto";
                break;
            case R.id.btn_sweeper_right:
                key = "right";
                break;
            case R.id.btn_sweeper_up:
                key = "up";
                break;
            case R.id.btn_sweeper_down:
                key = "down";
                break;
            case R.id.btn_sweeper_left:
                key = "left";
                break;
            // 沿边清扫
            case R.id.btn_sweeper_edge_wise:
                key = "edgewise";
                break;
            // 自动充电
            case R.id.btn_sweeper_charge:
                key = "charge";
                break;
            case R.id.btn_sweeper_fixed_point:
                key = "fixedpoint";
                break;
            // Every id in @OnClick has a case, so the empty key is left only if the method is
            // called with another view.
            default:
                break;
        }

        // Fixed buttons carry no display name, so the caller receives a null command name.
        dispatchCommand(key, null);
    }

    private void dispatchCommand(String key, String keyName) {
        if (resultOnly) {
            Intent intent = new Intent();
            // The key goes under the same BUNDLE_KEY_DEVICE_CMD extra that SweeperActivity uses
            // for its code, with the name beside it, then the screen closes.
            intent.putExtra("BUNDLE_KEY_DEVICE_CMD", String.valueOf(key));
            intent.putExtra("BUNDLE_KEY_DEVICE_CMD_NAME", keyName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            sendDeviceCommand(key);
        }
    }

    private void sendDeviceCommand(String key) {
        // The key is sent for the device id; both overrides only call their super methods, so
        // handling matches a plain ApiObserver.
        DataRepository.getInstance().controlDevice(subareaDevice.getId(), key).compose(bindToLifecycle()).subscribe(new ApiObserver<DeviceControlResponse>(this, false) {
            @Override
            protected void onSuccess(DeviceControlResponse data) {
                super.onSuccess(data);
            }

            @Override
            protected void showToast(String msg) {
                super.showToast(msg);
            }
        });
    }

    /**
     * Public fields let the data-binding layout read them directly. unsupported is set by both
     * apply methods, while disabledKeys and keyLabels are filled only by applyRemoteKeys.
     */
    public static class RemoteKeyState {

        public boolean unsupported = false;
        public Set<String> disabledKeys = new HashSet<>();
        public LinkedHashMap<String, String> keyLabels = new LinkedHashMap<>();
    }
}
