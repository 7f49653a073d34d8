/*
 * Converts a remind-list result into SDK reminders for an SDKGetRemindListCallback. Each
 * AlarmContentBean in the event's remind list is mapped through the helper's remindToSDKRemind,
 * keeping order, and the resulting list goes to onSucceed. A failure forwards the error code and
 * message unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.event.skill.EventRemindBean;
import com.qualerix.mobile.sdk.callback.SDKGetRemindListCallback;
import com.qualerix.mobile.skill.lib.callback.IOperationRemindCallback;

import java.util.ArrayList;
import java.util.List;

final class GetCloudRemindListCallbackRelay implements IOperationRemindCallback {

    private SDKSkillCloudRemindHelper cloudRemindHelper;

    private SDKGetRemindListCallback callback;

    GetCloudRemindListCallbackRelay(SDKSkillCloudRemindHelper cloudRemindHelper,
                                    SDKGetRemindListCallback callback) {
        this.cloudRemindHelper = cloudRemindHelper;
        this.callback = callback;
    }

    @Override
    public final void onOperationRemindSucceed(EventRemindBean eventRemindBean) {
        // A null event, or a null or empty remind list, is reported as onSucceed(null), not as an
        // empty list, so receivers must check for null.
        if (eventRemindBean == null || CollectionUtils.isEmpty(eventRemindBean.getRemindList())) {
            callback.onSucceed(null);
            return;
        }

        List sdkRemindList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(eventRemindBean.getRemindList())) {
            for (AlarmContentBean alarmContentBean : eventRemindBean.getRemindList()) {
                // Remind entries share the AlarmContentBean type with alarms, but they are
                // converted by the remind helper. For example, two entries give a two-element list
                // in the same order.
                sdkRemindList.add(cloudRemindHelper.remindToSDKRemind(alarmContentBean));
            }
        }

        callback.onSucceed(sdkRemindList);
    }

    @Override
    public final void onOperationRemindFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
