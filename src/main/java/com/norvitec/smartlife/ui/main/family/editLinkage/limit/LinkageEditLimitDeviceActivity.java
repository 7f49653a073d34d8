/*
 * Lets the user pick a device and turn it into a linkage condition, which is returned to the
 * caller. DeviceManageFragment fills the content area, and onDevClickEvent handles each
 * DeviceSelectEvent according to the device type. Types 2000 to 2003 open a range dialog for that
 * sensor. Type 7000 loads the subarea's devices and then shows a command sheet. Any other type
 * shows its command sheet directly. Every path that completes goes through finishWithCondition,
 * which sets RESULT_OK and closes the activity.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baoyz.actionsheet.ActionSheet;
import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageFragment;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceSelectEvent;
import com.norvitec.smartlife.ui.main.family.editLinkage.dialog.HumiditySensorRangeDialog;
import com.norvitec.smartlife.ui.main.family.editLinkage.dialog.LightSensorRangeDialog;
import com.norvitec.smartlife.ui.main.family.editLinkage.dialog.TempAndHumSensorRangeDialog;
import com.norvitec.smartlife.ui.main.family.editLinkage.dialog.TempSensorRangeDialog;
import com.norvitec.smartlife.util.icon.ConditionStatusHelper;
import com.norvitec.smartlife.util.icon.ScenarioUtils;
import com.norvitec.smartlife.util.icon.SceneUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 【联动-添加条件】 设备条件
 */
public class LinkageEditLimitDeviceActivity extends BaseCActivity {

    /**
     * Created on first use in showDevCommandSheet and reused afterwards; only its button titles
     * and listener change between shows.
     */
    private ActionSheet.Builder actionSheet;
    /**
     * Each dialog is built on the first call to its obtain method and then reused for later
     * selections.
     */
    private LightSensorRangeDialog lightDialog;
    private TempSensorRangeDialog tempDialog;
    private HumiditySensorRangeDialog humidityDialog;
    private TempAndHumSensorRangeDialog tempAndHumDialog;
    /**
     * Each field holds the device most recently passed to the matching obtain method. A dialog's
     * listener is registered only once, so it reads the field when the user confirms rather than
     * capturing the first device.
     */
    private SubareaDeviceAndStateBean lightDevice;
    private SubareaDeviceAndStateBean tempDevice;
    private SubareaDeviceAndStateBean humidityDevice;
    private SubareaDeviceAndStateBean tempAndHumDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_edit_limit_device);
        setTitle("全部设备");
        // The fragment is created with argument 3; device selections are handled by
        // onDevClickEvent.
        replaceFragment(R.id.fl_content, DeviceManageFragment.newInstance(3));
    }

    //region 光照传感器

    private LightSensorRangeDialog obtainLightDialog(SubareaDeviceAndStateBean subareaDeviceAndStateBean) {
        // Store the device before the null check so that a reused dialog reports the device that
        // was just clicked.
        lightDevice = subareaDeviceAndStateBean;
        if (lightDialog == null) {
            lightDialog = new LightSensorRangeDialog(this);
            // The lambda reads lightDevice at callback time, which keeps a listener added once
            // correct for every later device.
            lightDialog.addOnLightRangeSelectListener((begin, end) -> onLightRangeSelected(lightDevice, begin, end));
        }
        return lightDialog;
    }

    private void onLightRangeSelected(SubareaDeviceAndStateBean subareaDeviceAndStateBean, String begin, String end) {
        // Builds a range condition on the key "data" from the begin and end strings exactly as the
        // dialog supplies them.
        ConditionsWithObjectInfoBean bean = SceneUtils.createRangeCondition(subareaDeviceAndStateBean, "data", begin, end);
        finishWithCondition(bean);
    }

    //endregion

    //region 温度传感计范围

    private TempSensorRangeDialog obtainTempDialog(SubareaDeviceAndStateBean subareaDeviceAndStateBean) {
        tempDevice = subareaDeviceAndStateBean;
        if (tempDialog == null) {
            tempDialog = new TempSensorRangeDialog(this);
            tempDialog.addOnTempRangeSelectListener((begin, end) -> onTempRangeSelected(tempDevice, begin, end));
        }
        return tempDialog;
    }

    private void onTempRangeSelected(SubareaDeviceAndStateBean subareaDeviceAndStateBean, String begin, String end) {
        ConditionsWithObjectInfoBean bean = SceneUtils.createRangeCondition(subareaDeviceAndStateBean, "data", begin, end);
        finishWithCondition(bean);
    }

    //endregion

    //region 湿度传感器范围

    private HumiditySensorRangeDialog obtainHumidityDialog(SubareaDeviceAndStateBean deviceAndStateBean) {
        humidityDevice = deviceAndStateBean;
        if (humidityDialog == null) {
            humidityDialog = new HumiditySensorRangeDialog(this);
            humidityDialog.addOnHumRangeSelectListener((begin, end) -> onHumidityRangeSelected(humidityDevice, begin, end));
        }
        return humidityDialog;
    }

    private void onHumidityRangeSelected(SubareaDeviceAndStateBean deviceAndStateBean, String begin, String end) {
        finishWithCondition(SceneUtils.createRangeCondition(deviceAndStateBean, "data", begin, end));
    }

    //endregion

    //region 温湿度传感器范围

    private TempAndHumSensorRangeDialog obtainTempAndHumDialog(SubareaDeviceAndStateBean deviceAndStateBean) {
        tempAndHumDevice = deviceAndStateBean;
        if (tempAndHumDialog == null) {
            tempAndHumDialog = new TempAndHumSensorRangeDialog(this);
            // This dialog reports a temperature, a humidity and an operator instead of a begin and
            // end pair.
            tempAndHumDialog.addOnTempAndHumRangeSelectListener((beginTemp, beginHum, operator) -> onTempAndHumRangeSelected(tempAndHumDevice, beginTemp, beginHum, operator));
        }
        return tempAndHumDialog;
    }

    private void onTempAndHumRangeSelected(SubareaDeviceAndStateBean deviceAndStateBean, String beginTemp, String beginHum, String operator) {
        // Uses the four-argument createRangeCondition, which takes no "data" key, unlike the other
        // three sensors.
        finishWithCondition(SceneUtils.createRangeCondition(deviceAndStateBean, beginTemp, beginHum, operator));
    }

    //endregion

    //region 其它设备

    @Subscribe
    public void onDevClickEvent(DeviceSelectEvent event) {
        // Type 7000 opens no dialog; the device id is used as a subarea id to load that subarea's
        // devices.
        if (event.device.getDevType() == 7000) {
            loadSubareaDevices(event.device.getId());
        } else {
            //特殊传感器的处理
            switch (event.device.getDevType()) {
                case 2002:       //温度传感器
                    obtainTempDialog(event.device).show();
                    break;
                case 2003:       //湿度传感器
                    obtainHumidityDialog(event.device).show();
                    break;
                case 2001:       //光照传感器
                    obtainLightDialog(event.device).show();
                    break;
                case 2000:       // 温湿度传感器
                    obtainTempAndHumDialog(event.device).show();
                    break;
                default:
                    // The chosen command code becomes an equality condition on "status" for the
                    // selected device.
                    showDevCommandSheet(event.device.getDevType(), (cmd, which) -> sendDevCommand(event, cmd, which));
                    break;
            }
        }
    }

    private void sendDevCommand(DeviceSelectEvent event, String cmd, int which) {
        // 封装数据
        ConditionsWithObjectInfoBean bean = SceneUtils.createStateCondition(event.device, cmd, "EQUAL", "status");
        finishWithCondition(bean);
    }

    private void showDevCommandSheet(int type, DevCommandListener listener) {
        // names and cmds are read by the same index: tapping button i sends cmds[i], so both
        // arrays for a type must line up.
        String[] names = ConditionStatusHelper.getDevCmdNames(type);
        String[] cmds = ConditionStatusHelper.getDevCmdCodes(type);
        //picker
        if (actionSheet == null) {
            // The cancel title and cancel-on-outside-touch setting are applied once, when the
            // builder is created.
            actionSheet = ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setCancelableOnTouchOutside(true);
        }
        // The listener is replaced on every show so that index i refers to this call's cmds and
        // listener.
        actionSheet.setOtherButtonTitles(names).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                String cmd = cmds[i];
                listener.onClick(cmd, i);
            }

            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }
        }).show();
    }

    /**
     * 加载子区域内设备列表
     *
     * @param subareaId 子区域ID
     */
    private void loadSubareaDevices(String subareaId) {
        // bindToLifecycle ties the request to the activity's lifecycle, so the callbacks stop once
        // the activity goes away.
        dataManager.getSubareaDevices(subareaId).compose(bindToLifecycle()).subscribe(new ApiObserver<List<SubareaDevicesResponse>>(this) {

            @Override
            protected void onSuccess(List<SubareaDevicesResponse> responses) {
                super.onSuccess(responses);
                // One-element arrays act as holders that the loop can fill and the later lambda
                // can read. A type 3006 response goes into other and a type 4000 response goes
                // into sensor. A later match overwrites an earlier one, and a slot stays null if
                // nothing matches.
                final SubareaDevicesResponse[] other = new SubareaDevicesResponse[1];
                final SubareaDevicesResponse[] sensor = new SubareaDevicesResponse[1];
                for (SubareaDevicesResponse response : responses) {
                    if (response.getType() == 3006) {
                        other[0] = response;
                    } else if (response.getType() == 4000) {
                        sensor[0] = response;
                    }
                }
                // The sheet shows type 7000's command names, but buildCondition picks the command
                // by button index, not by the cmd the sheet passes.
                showDevCommandSheet(7000, (cmd, which) -> {
                    buildCondition(other, sensor, cmd, which);
                });
            }

            private void buildCondition(SubareaDevicesResponse[] other, SubareaDevicesResponse[] sensor, String cmd, int which) {
                ConditionsWithObjectInfoBean bean;
                // Buttons 0 and 1 take the first and second key of lampStatus for other[0].
                // Buttons 2 and 3 take the first and second key of fanStatus for sensor[0]. The
                // key picked depends on each map's iteration order.
                switch (which) {
                    case 0:
                        cmd = (String) ScenarioUtils.lampStatus.keySet().toArray()[0];
                        bean = SceneUtils.createStateConditionFromResponse(other[0], cmd, "EQUAL", "status");
                        break;
                    case 1:
                        cmd = (String) ScenarioUtils.lampStatus.keySet().toArray()[1];
                        bean = SceneUtils.createStateConditionFromResponse(other[0], cmd, "EQUAL", "status");
                        break;
                    case 2:
                        cmd = (String) ScenarioUtils.fanStatus.keySet().toArray()[0];
                        bean = SceneUtils.createStateConditionFromResponse(sensor[0], cmd, "EQUAL", "status");
                        break;
                    case 3:
                        cmd = (String) ScenarioUtils.fanStatus.keySet().toArray()[1];
                        bean = SceneUtils.createStateConditionFromResponse(sensor[0], cmd, "EQUAL", "status");
                        break;
                    default:
                        // Any index beyond 3 produces no condition, and the activity stays open.
                        bean = null;
                        break;
                }
                if (null != bean) {
                    finishWithCondition(bean);
                }
            }
        });
    }

    //endregion

    private void finishWithCondition(ConditionsWithObjectInfoBean bean) {
        // LinkageEditTimeRangeActivity uses the same extra key, so the caller reads both kinds of
        // result the same way.
        Intent data = new Intent();
        data.putExtra("conditionWithObjectBean", bean);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Called from the action sheet with the chosen command code and its button index.
     */
    interface DevCommandListener {
        void onClick(String cmd, int which);
    }

}
