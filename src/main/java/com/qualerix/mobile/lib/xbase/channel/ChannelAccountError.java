/*
 * Read-only holder for an account topic message's code and text. It has package getters and no
 * setters.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A message on the account topic: code 10002 means another login replaced this one.
 */
final class ChannelAccountError extends BaseBean {
    private int code;
    private String message;

    int getCode() {
        return code;
    }

    String getMessage() {
        return message;
    }
}
