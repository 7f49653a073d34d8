/*
 * Checked exception whose only payload is a CommandError; ResponseObserver reads its status and
 * message, so the error must not be null when it gets there.
 */
package com.norvitec.smartlife.data.api.cloud;

import com.cynonex.weiju.info.CommandError;

public class CommandException extends Exception {

    private CommandError mCommandError;

    public CommandException(CommandError commandError) {
        mCommandError = commandError;
    }

    public CommandError getCommandError() {
        return mCommandError;
    }

    public void setCommandError(CommandError commandError) {
        mCommandError = commandError;
    }

}
