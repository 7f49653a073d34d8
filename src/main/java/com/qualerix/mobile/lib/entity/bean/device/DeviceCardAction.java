/*
 * Describes one action on a device card: a name, a type, an icon URL, a link URL and two flags,
 * needOnline and showDot. Instances come from the package-private all-argument constructor,
 * reached through builder(), and the setters can change any field afterwards. The nested builder
 * gathers values in its own fields and copies them into a new object on build.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class DeviceCardAction extends BaseBean {

    private String name;
    private String type;
    private String iconUrl;
    private String linkedUrl;
    private boolean needOnline;
    private boolean showDot;

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedOnline(boolean needOnline) {
        this.needOnline = needOnline;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Package-private, so code outside this package cannot call it and obtains instances through
     * builder().
     */
    DeviceCardAction(String name, String type, String iconUrl, String linkedUrl, boolean needOnline, boolean showDot) {
        this.name = name;
        this.type = type;
        this.iconUrl = iconUrl;
        this.linkedUrl = linkedUrl;
        this.needOnline = needOnline;
        this.showDot = showDot;
    }

    /**
     * Each call returns a new, empty builder: strings start null and both flags start false.
     */
    public static DeviceCardActionBuilder builder() {
        return new DeviceCardActionBuilder();
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getLinkedUrl() {
        return this.linkedUrl;
    }

    public boolean isNeedOnline() {
        return this.needOnline;
    }

    public boolean isShowDot() {
        return this.showDot;
    }

    /**
     * Keeps its own copy of every field rather than a DeviceCardAction, so the values live only
     * here until build. Its setter methods and build are private, which Java lets only code within
     * DeviceCardAction's body call.
     */
    public static final class DeviceCardActionBuilder {
        private String name;
        private String type;
        private String iconUrl;
        private String linkedUrl;
        private boolean needOnline;
        private boolean showDot;

        DeviceCardActionBuilder() {
        }

        private DeviceCardActionBuilder name(String str) {
            this.name = str;
            return this;
        }

        private DeviceCardActionBuilder needOnline(boolean z) {
            this.needOnline = z;
            return this;
        }

        /**
         * Creates a new DeviceCardAction from the current values on every call. The fields are
         * Strings and booleans, so later builder changes do not reach objects already built.
         */
        private DeviceCardAction build() {
            return new DeviceCardAction(this.name, this.type, this.iconUrl, this.linkedUrl, this.needOnline, this.showDot);
        }

        private DeviceCardActionBuilder type(String str) {
            this.type = str;
            return this;
        }

        private DeviceCardActionBuilder showDot(boolean z) {
            this.showDot = z;
            return this;
        }

        private DeviceCardActionBuilder iconUrl(String str) {
            this.iconUrl = str;
            return this;
        }

        private DeviceCardActionBuilder linkedUrl(String str) {
            this.linkedUrl = str;
            return this;
        }

        /**
         * Prints the builder's pending values, not those of any DeviceCardAction built from it.
         */
        public final String toString() {
            return "DeviceCardAction.DeviceCardActionBuilder(name=" + this.name + ", type=" + this.type + ", iconUrl=" + this.iconUrl + ", linkedUrl=" + this.linkedUrl + ", needOnline=" + this.needOnline + ", showDot=" + this.showDot + ")";
        }
    }
}
