/*
 * Wraps a typed payload together with routing ids, an app id, a service request and a service
 * name. It has getters but no setters, so all values are fixed once the builder builds it.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ForwardMessage<T> extends BaseBean {

    /**
     * These fields are transient, so Java serialization leaves them out; the builder fills them
     * through its userId and deviceId steps.
     */
    private transient String from;
    private transient String to;
    private String domain;
    private String getInfos;
    private T content;
    private String appId;
    private ServiceRequestBean request;
    private String serviceName;


    /** Callers name the sending account "userId" and the target device "deviceId". */
    public static class ForwardMessageBuilder<T> {
        public ForwardMessageBuilder<T> userId(String userId) {
            this.from = userId;
            return this;
        }

        public ForwardMessageBuilder<T> deviceId(String deviceId) {
            this.to = deviceId;
            return this;
        }
    }

    public static <T> ForwardMessageBuilder<T> builder() {
        return new ForwardMessageBuilder<>();
    }

}
