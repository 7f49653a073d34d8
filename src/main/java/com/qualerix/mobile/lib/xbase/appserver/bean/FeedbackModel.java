/*
 * Carries one feedback record as six strings: type, content, and account, device, app and phone
 * information. Outside code fills it through the public no-arg constructor plus setters, or
 * through the six-argument constructor, and getters return fields unchanged, null included.
 * builder() is public, but the builder's chained setters and build() are private, so only code
 * inside FeedbackModel can call them.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * 记录反馈 json 对象
 */
public class FeedbackModel extends BaseBean {
    private String type;
    private String content;
    private String accountInfo;
    private String deviceInfo;
    private String appInfo;
    private String phoneInfo;

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static FeedbackModelBuilder builder() {
        return new FeedbackModelBuilder();
    }

    /**
     * Leaves all six fields null until setters run.
     */
    public FeedbackModel() {
    }

    /**
     * Every parameter is a String and is assigned in this order, so swapped arguments still
     * compile and land in the wrong fields; build() depends on the same order.
     */
    public FeedbackModel(String type, String content, String accountInfo, String deviceInfo, String appInfo, String phoneInfo) {
        this.type = type;
        this.content = content;
        this.accountInfo = accountInfo;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.phoneInfo = phoneInfo;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public String getPhoneInfo() {
        return phoneInfo;
    }

    /**
     * Keeps values in its own fields and hands them to a new FeedbackModel only when build() runs,
     * so later builder changes do not reach models already built.
     */
    public static final class FeedbackModelBuilder {
        private String type;
        private String content;
        private String accountInfo;
        private String deviceInfo;
        private String appInfo;
        private String phoneInfo;

        /**
         * Package-private; other code obtains a builder through FeedbackModel.builder().
         */
        FeedbackModelBuilder() {
        }

        private FeedbackModelBuilder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Passes fields positionally to the six-argument constructor; any field never set stays
         * null.
         */
        private FeedbackModel build() {
            return new FeedbackModel(type, content, accountInfo, deviceInfo, appInfo, phoneInfo);
        }

        private FeedbackModelBuilder content(String content) {
            this.content = content;
            return this;
        }

        private FeedbackModelBuilder accountInfo(String accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        private FeedbackModelBuilder deviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        private FeedbackModelBuilder appInfo(String appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        private FeedbackModelBuilder phoneInfo(String phoneInfo) {
            this.phoneInfo = phoneInfo;
            return this;
        }

        @Override
        public final String toString() {
            // String concatenation prints unset fields as null, for example type=null.
            return "FeedbackModel.FeedbackModelBuilder(type=" + this.type + ", content=" + this.content + ", accountInfo=" + this.accountInfo + ", deviceInfo=" + this.deviceInfo + ", appInfo=" + this.appInfo + ", phoneInfo=" + this.phoneInfo + ")";
        }
    }
}
