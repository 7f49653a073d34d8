/*
 * Holds the parameters of a device action in a scene: the device ID, a command and command name,
 * and command parameters whose type is set by T. Because it extends ParamsBean, it can be used
 * wherever a ParamsBean is expected.
 */
package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;

/**
 * @desc: 设备
 */

public class DeviceParamsBean<T> extends ParamsBean implements Serializable{

    private String devID;
    private String command;
    private String commandName;
    private T comParams;

    public String getDevID() {
        return devID;
    }

    public void setDevID(String devID) {
        this.devID = devID;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public T getComParams() {
        return comParams;
    }

    public void setComParams(T comParams) {
        this.comParams = comParams;
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }
}
