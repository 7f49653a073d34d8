/*
 * Lombok supplies accessors; errcode and errmsg carry the robot's status code and its text.
 */
package com.norvitec.smartlife.crash.dingtalk.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The chat robot's answer.
 */
@Data
@NoArgsConstructor
public class DingTalkResponse {

    private int errcode;
    private String errmsg;
}
