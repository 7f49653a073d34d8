/*
 * Result of a reminder list or cancel. RemindCloudHelper passes the current list as an
 * EventRemindBean on success, or an error code and message on failure.
 */
package com.qualerix.mobile.skill.lib.callback;

import com.qualerix.mobile.lib.entity.event.skill.EventRemindBean;

public interface IOperationRemindCallback {
    void onOperationRemindSucceed(EventRemindBean eventRemindBean);
    void onOperationRemindFailed(String errCode, String errMsg);
}
