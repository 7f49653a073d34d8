/*
 * Request envelope sent to the device, holding a topic naming the operation, an optional vendor
 * and a typed data payload. Callers go through the nested Builder. The Builder fills one private
 * instance field by field, and toJson serializes it with JSONHelper. The Builder hands back only
 * the JSON, never the bean.
 */
package com.qualerix.mobile.binder.lib.bean;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * File Description: Bdf Request Bean
 */
public class BdfRequestBean<T> extends BaseBean {
    private String vendor;
    private String topic;
    private T data;

    public void setData(T data) {
        this.data = data;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getTopic() {
        return topic;
    }

    public String getVendor() {
        return vendor;
    }

    public T getData() {
        return data;
    }

    /**
     * D is chosen per call, for example BdfRequestBean.<Object>newBuilder() when no payload is
     * added.
     */
    public static <D> Builder<D> newBuilder() {
        return new Builder<D>();
    }

    public static class Builder<D> {
        private BdfRequestBean<D> mBdfRequestBean;

        /**
         * The private constructor makes newBuilder the only entry point. Each builder owns its own
         * bean, so a second toJson call reflects any fields set in between.
         */
        private Builder() {
            mBdfRequestBean = new BdfRequestBean<>();
        }

        public Builder<D> topic(String topic) {
            mBdfRequestBean.topic = topic;
            return this;
        }

        public Builder<D> vendor(String vendor) {
            mBdfRequestBean.vendor = vendor;
            return this;
        }

        public Builder<D> data(D d) {
            mBdfRequestBean.data = d;
            return this;
        }

        public String toJson() {
            return JSONHelper.toJson(mBdfRequestBean);
        }
    }
}
