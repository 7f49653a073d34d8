/*
 * Sends a deploy change for one deploy id: the constructor takes the id, an int deployType and a
 * password, and perform passes all three with the current token to createDeploy, which reports
 * through the CommandCallback.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.CommandCallback;

public class SetDeployCommand extends WeijuApiCommand {

    private String password;
    /**
     * The default of 0 is always overwritten, because the only constructor sets this field.
     */
    private int deployType = 0;
    private String deployId;
    private CommandCallback callback;

    public SetDeployCommand(Context context, String deployId, int deployType, String password) {

        super(context);

        this.deployType = deployType;
        this.password = password;
        this.deployId = deployId;
    }

    @Override
    protected void perform() {
        createDeploy(context, getToken(), deployId, deployType, password, callback);
    }

    /**
     * Replaces the password given to the constructor; only the value held when perform runs is
     * sent.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }
}
