/*
 * Converts an alarm-list result into SDK alarms for an SDKGetAlarmListCallback. Each
 * AlarmContentBean in the event is mapped through the helper's alarmToSDKAlarm, in list order, and
 * the new list goes to onSucceed. A failure forwards the error code and message unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;
import com.qualerix.mobile.sdk.callback.SDKGetAlarmListCallback;
import com.qualerix.mobile.skill.lib.callback.IOperationAlarmCallback;

import java.util.ArrayList;
import java.util.List;

final class GetCloudAlarmListCallbackRelay implements IOperationAlarmCallback {

    private SDKSkillCloudAlarmHelper cloudAlarmHelper;

    private SDKGetAlarmListCallback callback;

    GetCloudAlarmListCallbackRelay(SDKSkillCloudAlarmHelper cloudAlarmHelper, SDKGetAlarmListCallback callback) {
        this.cloudAlarmHelper = cloudAlarmHelper;
        this.callback = callback;
    }

    @Override
    public final void onOperationAlarmSucceed(EventAlarmBean eventAlarmBean) {
        // A null event, or a null or empty alarm list, yields onSucceed(null) rather than an empty
        // list, so receivers must handle null.
        if (eventAlarmBean == null || CollectionUtils.isEmpty(eventAlarmBean.getAlarmList())) {
            callback.onSucceed(null);
            return;
        }

        List sdkAlarmList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(eventAlarmBean.getAlarmList())) {
            for (AlarmContentBean alarmContentBean : eventAlarmBean.getAlarmList()) {
                // The conversion is delegated to the helper passed in at construction. For
                // example, three beans give a three-element list in the same order.
                sdkAlarmList.add(cloudAlarmHelper.alarmToSDKAlarm(alarmContentBean));
            }
        }

        callback.onSucceed(sdkAlarmList);
    }

    @Override
    public final void onOperationAlarmFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
