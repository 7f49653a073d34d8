/*
 * Runs a TV remote screen in which fixed buttons send named commands such as "vol+". For infrared
 * devices whose parameters name the vendor "yk", it adds a list of extra keys built from those
 * parameters. onCreate chooses the mode from the device passed in the intent and fills RemoteState
 * before handing it to the layout binding. Every tap ends in sendCommand, which either returns the
 * command to the caller as a scene result or sends it to the device. layoutId, irType and
 * bindRemoteState are the points a subclass overrides to reuse this flow.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityTvNewBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteAdapter;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.PaddingItemDecoration;
import com.norvitec.smartlife.util.RecyclerViewClickListener;
import com.norvitec.smartlife.util.icon.DeviceHelper;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TvActivityNew extends BaseCActivity {

    /**
     * Shows the extra keys; it only receives an adapter when bindIrRemote runs.
     */
    @BindView(R.id.rv_additional_code)
    RecyclerView mRecyclerView;

    private SubareaDeviceAndStateBean device;

    /**
     * Read as a Boolean and unboxed in sendCommand; false when the extra is absent.
     */
    private Boolean sceneConfig;

    /**
     * Single instance filled by onCreate and bindIrRemote, then passed to the layout binding.
     */
    private RemoteState remoteState = new RemoteState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutId());
        sceneConfig = getIntent().getBooleanExtra("deviceSceneConfig", false);
        device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("subareaDeviceData");
        // Without the device there is no id to control, so the screen shows an error and closes;
        // the return stops the rest of onCreate.
        if (device == null) {
            ToastUtils.show(this, "数据有误, 请重试");
            finish();
            return;
        }
        setTitle(device.getName());
        DeviceStateBean deviceState = device.getDeviceState();
        Object params = deviceState.getParams();
        if (params == null) {
            subscribeHouseChanges();
        } else {
            IrParamBean irParam = null;
            // Parameters arrive either as a Map, which is parsed into IrParamBean only when the
            // state type equals irType(), or already as an IrParamBean. Any other shape, or a Map
            // with another type, leaves irParam null and closes the screen.
            if (params instanceof Map) {
                if (deviceState.getType() == irType()) {
                    irParam = AppUtils.parseParams(params, IrParamBean.class);
                }
            } else if (params instanceof IrParamBean) {
                irParam = (IrParamBean) params;
            }
            if (irParam == null) {
                ToastUtils.show(this, "数据有误, 请重试");
                finish();
                return;
            }
            // The vendor match ignores case, so "YK" also selects the key list; a null vendor
            // falls back to the default mode.
            if ("yk".equalsIgnoreCase(irParam.getVendor())) {
                bindIrRemote(irParam);
            } else {
                subscribeHouseChanges();
            }
        }
        // Runs after the mode is chosen and the key maps are filled, so the layout sees the final
        // state; the early returns above skip it.
        bindRemoteState(binding, this.remoteState);
    }

    /**
     * Keys for which DeviceHelper.isValidKey returns true go only to hiddenKeys, and the rest go
     * to keyNames with a display name. keyNames keeps insertion order, so the list follows the
     * parameter order; a repeated key keeps its first position but takes the later name.
     */
    private void bindIrRemote(IrParamBean<?> irParam) {
        remoteState.useDefault = false;
        for (YkKeyCodeBean yk : irParam.getButtons()) {
            String key = yk.getKey();
            if (DeviceHelper.isValidKey(device.getDevType(), key)) {//隐藏的键值
                remoteState.hiddenKeys.add(key);
                continue;
            }
            // For example, a button with key "k1" and an empty name is listed as "k1".
            if (TextUtils.isEmpty(yk.getName())) {//没有名称时用键值作为名称
                remoteState.keyNames.put(key, key);
            } else {
                remoteState.keyNames.put(key, yk.getName());
            }
        }
        mRecyclerView.addItemDecoration(new PaddingItemDecoration(20));//设置padding
        UniversalRemoteAdapter adapter = new UniversalRemoteAdapter(this, remoteState.keyNames);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        // A tap looks up the key and the name at that adapter position and sends both, so a scene
        // result also records the display name.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String command = adapter.getKey(position);
                String name = adapter.getCmdName(position);
                sendCommand(command, name);
            }
        }));
    }

    /**
     * Only switches to the fixed-button mode; nothing is sent or loaded here.
     */
    private void subscribeHouseChanges() {
        remoteState.useDefault = true;
    }

    @OnClick({R.id.btn_tv_back, R.id.btn_tv_channel_up, R.id.btn_tv_ok, R.id.btn_tv_channel_down, R.id.btn_tv_volume_add, R.id.btn_tv_volume_minus,
            R.id.btn_tv_exit, R.id.btn_tv_menu, R.id.btn_tv_power, R.id.btn_tv_mute, R.id.btn_tv_boot, R.id.btn_tv_signal_source, R.id.btn_tv_up,
            R.id.btn_tv_down, R.id.btn_tv_left, R.id.btn_tv_right, R.id.btn_tv_num_0, R.id.btn_tv_num_1, R.id.btn_tv_num_2, R.id.btn_tv_num_3,
            R.id.btn_tv_num_4, R.id.btn_tv_num_5, R.id.btn_tv_num_6, R.id.btn_tv_num_7, R.id.btn_tv_num_8, R.id.btn_tv_num_9})
    public void onClick(View view) {
        // Stays empty only for an id that has no case; each id in the annotation has one. Fixed
        // buttons pass no display name, so a scene result carries null for it.
        String command = "";

        switch (view.getId()) {
            case R.id.btn_tv_back:
                command = "back";
                break;
            case R.id.btn_tv_channel_up:
                command = "ch+";
                break;
            case R.id.btn_tv_ok:
                command = "ok";
                break;
            case R.id.btn_tv_channel_down:
                command = "ch-";
                break;
            case R.id.btn_tv_volume_add:
                command = "vol+";
                break;
            case R.id.btn_tv_volume_minus:
                command = "vol-";
                break;
            case R.id.btn_tv_exit:
                command = "exit";
                break;
            case R.id.btn_tv_menu:
                command = "menu";
                break;
            case R.id.btn_tv_power:
                command = "power";
                break;
            case R.id.btn_tv_mute:
                command = "mute";
                break;
            case R.id.btn_tv_boot:
                command = "boot";
                break;
            case R.id.btn_tv_signal_source:
                command = "signal";
                break;
            case R.id.btn_tv_up:
                command = "up";
                break;
            case R.id.btn_tv_down:
                command = "down";
                break;
            case R.id.btn_tv_left:
                command = "left";
                break;
            case R.id.btn_tv_right:
                command = "right";
                break;
            case R.id.btn_tv_num_0:
                command = "0";
                break;
            case R.id.btn_tv_num_1:
                command = "1";
                break;
            case R.id.btn_tv_num_2:
                command = "2";
                break;
            case R.id.btn_tv_num_3:
                command = "3";
                break;
            case R.id.btn_tv_num_4:
                command = "4";
                break;
            case R.id.btn_tv_num_5:
                command = "5";
                break;
            case R.id.btn_tv_num_6:
                command = "6";
                break;
            case R.id.btn_tv_num_7:
                command = "7";
                break;
            case R.id.btn_tv_num_8:
                command = "8";
                break;
            case R.id.btn_tv_num_9:
                command = "9";
                break;
        }
        sendCommand(command, null);

    }

    /**
     * In scene mode the command and its name go back to the caller as the activity result, and the
     * screen closes without contacting the device; otherwise the command is sent at once.
     */
    void sendCommand(String command, String commandName) {
        if (sceneConfig) {
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_KEY_DEVICE_CMD", String.valueOf(command));
            intent.putExtra("BUNDLE_KEY_DEVICE_CMD_NAME", commandName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            sendDeviceControl(command);
        }
    }

    /**
     * Uses the id of the device from the intent and binds the request to the activity lifecycle;
     * the observer's overrides only call the base behaviour.
     */
    private void sendDeviceControl(String command) {
        DataRepository.getInstance().controlDevice(device.getId(), command)
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<DeviceControlResponse>(this, false) {
                    @Override
                    protected void onSuccess(DeviceControlResponse response) {
                        super.onSuccess(response);
                    }

                    @Override
                    protected void showToast(String msg) {
                        super.showToast(msg);
                    }
                });
    }

    // Hooks for the projector remote, which shares this screen's logic with its own layout and device type.
    int layoutId() {
        return R.layout.activity_tv_new;
    }

    /**
     * Compared with the device state's type, and only when the parameters arrive as a Map.
     */
    int irType() {
        return 6002;
    }

    /**
     * The cast assumes the binding was inflated from layoutId(); a subclass that returns another
     * layout must also override this method, or the cast throws ClassCastException.
     */
    void bindRemoteState(ViewDataBinding binding, RemoteState state) {
        ((ActivityTvNewBinding) binding).setRemoteState(state);
    }

    /**
     * useDefault starts false, becomes true when there are no parameters or the vendor is not
     * "yk", and is set false again by bindIrRemote. hiddenKeys and keyNames are filled only in the
     * infrared case.
     */
    public static class RemoteState {
        public boolean useDefault = false;//使用默认模式
        public Set<String> hiddenKeys = new HashSet<>();//隐藏的键值
        public LinkedHashMap<String, String> keyNames = new LinkedHashMap<>();//键值和键值名称
    }
}
