/*
 * Holds a voice control reply: prompt text, a list of AskChoice answers the user can pick, and a
 * navigation address. Each AskChoice pairs its display text with the text to send to the server,
 * plus a corner label. The class stores strings only and does no bracket replacement or sending
 * itself.
 */
package com.norvitec.common.model.response;

import java.util.List;

public class VoiceControlResponse {

    /**
     * 页面显示打开语音时的提醒文字，如果包含[]，用其中的文字替换[]中括号以及中括号内部的文字
     */
    private String reply_msg_no_choice;
    /**
     * 选择回答列表
     */
    private List<AskChoice> ask_choices;

    /**
     * 跳转地址
     */
    private String navigate_uri;


    /**
     * Returns the raw text; any bracket substitution described on the field is left to the caller.
     */
    public String getReply_msg_no_choice() {
        return reply_msg_no_choice;
    }

    public void setReply_msg_no_choice(String reply_msg_no_choice) {
        this.reply_msg_no_choice = reply_msg_no_choice;
    }

    public List<AskChoice> getAsk_choices() {
        return ask_choices;
    }

    public void setAsk_choices(List<AskChoice> ask_choices) {
        this.ask_choices = ask_choices;
    }

    public String getNavigate_uri() {
        return navigate_uri;
    }

    public void setNavigate_uri(String navigate_uri) {
        this.navigate_uri = navigate_uri;
    }

    /**
     * Static nested class, so instances can be built without an outer VoiceControlResponse.
     */
    public static class AskChoice {

        /**
         * 显示的文字
         */
        private String text;
        /**
         * 用户点击后发送给服务器的内容
         */
        private String send_text;
        /**
         * 左上角显示的文字
         */
        private String left_corner_text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getSend_text() {
            return send_text;
        }

        public void setSend_text(String send_text) {
            this.send_text = send_text;
        }

        public String getLeft_corner_text() {
            return left_corner_text;
        }

        public void setLeft_corner_text(String left_corner_text) {
            this.left_corner_text = left_corner_text;
        }
    }
}
