/*
 * Pairs a message type's code with its display name; the message centre uses the name as a tab
 * title and the code to build that tab's page.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter.model;

import java.io.Serializable;

/**
 * A kind of message in the message centre: the code the cloud filters by and the name shown.
 */
public class MessageTypeBean implements Serializable {

    private String code;
    private String name;

    public MessageTypeBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
