/*
 * Describes one entry on the settings index: a name, an icon link, a link, a type and an isNew
 * flag. Lombok's @Getter generates the getters, while the setters and the builder are written by
 * hand. The constructor is package-private, so other packages create entries through builder() and
 * its chained setters.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Getter;

/**
 * 设置首页 bean
 */
@Getter
public class SettingIndexBean extends BaseBean {
    /**
     * 标题
     */
    private String name;

    /**
     * icon
     */
    private String iconUrl;

    /**
     * 交互链接
     */
    private String linkUrl;

    private String type;

    /**
     * 是否需要显示 new icon
     */
    private boolean isNew;

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Named setNew to match the getter Lombok generates for a boolean field called isNew, which is
     * isNew() rather than isIsNew().
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores arguments as given; callers in this package must keep the order name, iconUrl,
     * linkUrl, type, isNew, since four adjacent String parameters can be swapped without a compile
     * error.
     */
    SettingIndexBean(String name, String iconUrl, String linkUrl, String type, boolean isNew) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.linkUrl = linkUrl;
        this.type = type;
        this.isNew = isNew;
    }

    public static SettingIndexBeanBuilder builder() {
        return new SettingIndexBeanBuilder();
    }

    public static final class SettingIndexBeanBuilder {
        private String name;
        private String iconUrl;
        private String linkUrl;
        private String type;
        private boolean isNew;

        SettingIndexBeanBuilder() {
        }

        public SettingIndexBeanBuilder name(String name) {
            this.name = name;
            return this;
        }

        public SettingIndexBeanBuilder isNew(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        /**
         * Builds from whatever was set; unset strings stay null and isNew stays false.
         */
        public SettingIndexBean build() {
            return new SettingIndexBean(name, iconUrl, linkUrl, type, isNew);
        }

        public SettingIndexBeanBuilder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public SettingIndexBeanBuilder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public SettingIndexBeanBuilder type(String type) {
            this.type = type;
            return this;
        }

        @Override
        public final String toString() {
            return "SettingIndexBean.SettingIndexBeanBuilder(name=" + this.name + ", iconUrl=" + this.iconUrl + ", linkUrl=" + this.linkUrl + ", type=" + this.type + ", isNew=" + this.isNew + ")";
        }
    }
}
