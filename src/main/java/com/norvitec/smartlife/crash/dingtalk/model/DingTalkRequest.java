/*
 * Lombok's @Data supplies accessors, equals, hashCode and toString for the message and its nested
 * Text. The no-arg constructors let both be created empty and filled through setters.
 */
package com.norvitec.smartlife.crash.dingtalk.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A text message for the crash-report chat robot.
 */
@Data
@NoArgsConstructor
public class DingTalkRequest {

    private String msgtype;
    private Text text;

    /** The text of a message. */
    @Data
    @NoArgsConstructor
    public static class Text {
        private String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
