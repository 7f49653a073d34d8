/*
 * Describes a channel message from a source device to a receiving device, with topic, text, ids,
 * expiry and version held as strings. The builder adds from, to and requestId steps beside the
 * generated ones, and the device getters never return null.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class ChannelMessageBean extends BaseBean {

    private ChannelDeviceBean reviceDevice;
    private ChannelDeviceBean sourceDevice;
    private String topic;
    private String text;
    private String messageId;
    private String reqId;
    private String expireTime;
    private String version;

    /**
     * When no receiver is set, a new empty ChannelDeviceBean is built on each call and not stored,
     * so changes made to it are lost; its getters then all return "".
     */
    public ChannelDeviceBean getReviceDevice() {
        if(reviceDevice !=null){
            return reviceDevice;
        }
        return ChannelDeviceBean.builder().build();
    }

    public ChannelDeviceBean getSourceDevice() {
        if(sourceDevice !=null){
            return sourceDevice;
        }
        return ChannelDeviceBean.builder().build();
    }

    /** Callers name the sender "from", the receiver "to" and the request id "requestId". */
    public static class ChannelMessageBeanBuilder {
        /**
         * Writes sourceDevice, while to() writes reviceDevice and requestId() writes reqId.
         */
        public ChannelMessageBeanBuilder from(ChannelDeviceBean from) {
            this.sourceDevice = from;
            return this;
        }

        public ChannelMessageBeanBuilder to(ChannelDeviceBean to) {
            this.reviceDevice = to;
            return this;
        }

        public ChannelMessageBeanBuilder requestId(String requestId) {
            this.reqId = requestId;
            return this;
        }
    }

    public static ChannelMessageBeanBuilder builder(){
        return new ChannelMessageBeanBuilder();
    }

}
