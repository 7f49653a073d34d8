/*
 * getTaskCmdDesc returns the saved command name when it is non-empty. Otherwise it returns the
 * name ConditionStatusUtils gives for the command code under that device type. Null parameters
 * give an empty string.
 */
package com.norvitec.common.util.project;

import android.text.TextUtils;

import com.norvitec.common.model.bean.scene.params.DeviceParamsBean;

/**
 * Text of a device task's command: the name stored with the task, else the name of the command
 * code for the device's class.
 */
public class CmdUtils {

    public static String getTaskCmdDesc(int type, DeviceParamsBean<?> params) {
        if (params == null) {
            return "";
        }
        if (!TextUtils.isEmpty(params.getCommandName())) {
            return params.getCommandName();
        }
        return ConditionStatusUtils.getDevCmdName(type, params.getCommand());
    }
}
