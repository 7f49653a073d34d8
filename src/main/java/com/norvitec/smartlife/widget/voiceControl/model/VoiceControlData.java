/*
 * Gson-mapped model of a voice control result: a navigation URI, a reply text and a list of
 * choices to offer. Each field is bound to its JSON key by @SerializedName, so the Java names can
 * differ from the keys in the payload.
 */
package com.norvitec.smartlife.widget.voiceControl.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceControlData {
    /**
     * The annotation value, not the field name, decides the mapping: renaming the field keeps
     * parsing intact, but changing the value breaks payloads that use the old key.
     */
    @SerializedName("navigate_uri")
    private String navigateUri;
    /**
     * Bound to reply_msg_no_choice, so getReply returns that key's value.
     */
    @SerializedName("reply_msg_no_choice")
    private String reply;
    @SerializedName("ask_choices")
    private List<AskChoice> askChoices;


    public String getNavigateUri() {
        return navigateUri;
    }

    public void setNavigateUri(String navigateUri) {
        this.navigateUri = navigateUri;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public List<AskChoice> getAskChoices() {
        return askChoices;
    }

    public void setAskChoices(List<AskChoice> askChoices) {
        this.askChoices = askChoices;
    }


    /**
     * One entry of ask_choices; its fields are read from the keys text, send_text and
     * left_corner_text.
     */
    public static class AskChoice{
        @SerializedName("text")
        private String text;
        @SerializedName("send_text")
        private String textSend;
        @SerializedName("left_corner_text")
        private String textLeftCorner;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTextSend() {
            return textSend;
        }

        public void setTextSend(String textSend) {
            this.textSend = textSend;
        }

        public String getTextLeftCorner() {
            return textLeftCorner;
        }

        public void setTextLeftCorner(String textLeftCorner) {
            this.textLeftCorner = textLeftCorner;
        }
    }
}
