/*
 * Holds an outgoing channel message for one device: target id, device type, topic and text.
 * builder() is declared by hand because builderMethodName is empty. isValid and isInvalid check
 * that a target and a topic are present.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * distril channel 发送消息 bean
 */
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderMethodName = "")
public class ChannelPublishBean extends BaseBean {

    private String deviceTypeId;
    private String deviceId;
    private String msgTopic;
    private String msgText;

    public static ChannelPublishBeanBuilder builder() {
        return new ChannelPublishBeanBuilder();
    }

    /**
     * True when deviceId or msgTopic is null or empty; deviceTypeId and msgText are not checked.
     * For example, to("d1").topic("t") builds a valid bean, while to("") with the same topic
     * builds an invalid one.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(msgTopic);
    }

    public boolean isValid() {
        return !isInvalid();
    }

    /** Callers name the message parts topic and text (or content). */
    public static class ChannelPublishBeanBuilder {
        public ChannelPublishBeanBuilder topic(String topic) {
            this.msgTopic = topic;
            return this;
        }

        /**
         * text, data and content all write msgText, so whichever is called last wins.
         */
        public ChannelPublishBeanBuilder text(String text) {
            this.msgText = text;
            return this;
        }

        public ChannelPublishBeanBuilder to(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ChannelPublishBeanBuilder data(String data) {
            this.msgText = data;
            return this;
        }

        public ChannelPublishBeanBuilder content(String content) {
            this.msgText = content;
            return this;
        }
    }

}
