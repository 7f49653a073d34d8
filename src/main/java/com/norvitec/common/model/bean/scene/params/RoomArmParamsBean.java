/*
 * Holds scene-action parameters made of an action string plus a nested object that carries a room
 * ID and a command. Both levels are plain fields with no checks.
 */
package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;

/**
 * @desc: 房间布防，作为动作时的参数
 */

public class RoomArmParamsBean extends ParamsBean implements Serializable {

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
     * This nested class is static, so it can be built without an enclosing instance. It shares its
     * simple name with SubareaBatchParamsBean.ActionParams but is a separate type, so imports must
     * pick the right one.
     */
    public static class ActionParams implements Serializable {

        private String roomID;
        private String command;

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getRoomID() {
            return roomID;
        }

        public void setRoomID(String roomID) {
            this.roomID = roomID;
        }
    }
}
