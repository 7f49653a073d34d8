/*
 * Holds the parameters of a batch command on a subarea: an action string, and a nested object with
 * the subarea's ID, name, icon and command. The arm, curtain and light parameter classes extend it
 * without adding members. Each of them therefore has exactly this structure and differs only by
 * type.
 */
package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;

/**
 * @desc: 批量执行分区的某种指令，作为动作时的参数
 */

public class SubareaBatchParamsBean extends ParamsBean implements Serializable {

    private String action;
    private ActionParams actionParams;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ActionParams getActionParams() {
        return actionParams;
    }

    public void setActionParams(ActionParams actionParams) {
        this.actionParams = actionParams;
    }

    /**
     * This nested class is static. Name and icon are stored as given next to the ID, and nothing
     * here ties them to it, so each must be set on its own.
     */
    public static class ActionParams implements Serializable {

        private String subareaID;
        private String subareaName;
        private String subareaIcon;
        private String command;

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getSubareaID() {
            return subareaID;
        }

        public void setSubareaID(String subareaID) {
            this.subareaID = subareaID;
        }

        public String getSubareaName() {
            return subareaName;
        }

        public void setSubareaName(String subareaName) {
            this.subareaName = subareaName;
        }

        public String getSubareaIcon() {
            return subareaIcon;
        }

        public void setSubareaIcon(String subareaIcon) {
            this.subareaIcon = subareaIcon;
        }
    }
}
