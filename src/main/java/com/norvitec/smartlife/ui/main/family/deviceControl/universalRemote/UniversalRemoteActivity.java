/*
 * Shows the commands of one universal remote device as a list and acts on a tap in one of two
 * ways. onCreate reads a configuration flag and a serialized device-state bean from the launching
 * Intent. It parses the state's value into a UniversalRemoteValueBean and hands its key map to
 * UniversalRemoteAdapter. When the flag is set, a tapped command and its name go back to the
 * caller as the activity result; otherwise the command is sent for this device through
 * DataRepository.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote;

import com.norvitec.smartlife.data.DataRepository;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvitec.common.model.bean.device.UniversalRemoteValueBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.PaddingItemDecoration;
import com.norvitec.smartlife.util.RecyclerViewClickListener;

/**
 * 万能遥控
 */

public class UniversalRemoteActivity extends BaseCActivity {

    @BindView(R.id.rv_universal_remote)
    RecyclerView mRecyclerView;

    /**
     * 是否是配置使用
     */
    private boolean deviceConfig = false;

    private String deviceId;

    @Override
    protected boolean isTitleBarShown() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceConfig = getIntent().getBooleanExtra("BUNDLE_KEY_DEVICE_CONFIG", false);

        SubareaDeviceAndStateBean stateBean = (SubareaDeviceAndStateBean) getIntent().
                getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");

        UniversalRemoteValueBean bean = AppUtils.parseJsonList(stateBean.getDeviceState().getValue(),
                UniversalRemoteValueBean.class);

        deviceId = stateBean.getId();

        // Finishing before setContentView means no layout is inflated and no list is built when
        // the stored value does not parse.
        if (bean == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_universal_remote);

        mRecyclerView.addItemDecoration(new PaddingItemDecoration(20));

        UniversalRemoteAdapter adapter = new UniversalRemoteAdapter(this, bean.getKeyMap());

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mRecyclerView,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // The map key is the command itself; cmdName is the raw map value and may
                        // be empty even though the row then shows the key as its label.
                        String cmd = adapter.getKey(position);

                        String cmdName = adapter.getCmdName(position);

                        if (deviceConfig) {
                            returnCommand(cmd, cmdName);
                        } else {
                            sendCommand(cmd);
                        }

                    }
                }));
    }

    private void sendCommand(String cmd) {

        // bindToLifecycle disposes the request along with this activity; the response is not used
        // beyond what the base observer does.
        DataRepository.getInstance().controlUniversalRemote(deviceId, cmd)
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<DeviceControlResponse>(this) {

                    @Override
                    protected void onSuccess(DeviceControlResponse data) {
                        super.onSuccess(data);
                    }
                });

    }

    private void returnCommand(String cmd, String cmdName) {

        // The caller only receives these extras if it started this activity for a result; finish
        // follows at once, so one tap selects exactly one command.
        Intent intent = new Intent();

        intent.putExtra("BUNDLE_KEY_DEVICE_CMD", cmd);

        intent.putExtra("BUNDLE_KEY_DEVICE_CMD_NAME", cmdName);

        setResult(Activity.RESULT_OK, intent);

        finish();
    }

}
