/*
 * Plain data for one device setting item, with Lombok generating getters, setters, toString and a
 * builder. No no-argument constructor exists, so instances come from builder() or, inside this
 * package, the all-args constructor that Lombok generates for @Builder. The nested Action
 * annotation limits the action strings that lint accepts where it is applied.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import androidx.annotation.StringDef;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备设置项目对象
 */
@Getter
@Setter
@ToString
@Builder
public class DeviceSettingBean extends BaseBean {

    /**
     * 设置项标识
     */
    private String type;

    /**
     * 设置项名称
     */
    private String name;

    /**
     * 设置项描述
     */
    private String description;

    /**
     * 交互动作
     */
    private String action;

    /**
     * 交互链接
     */
    private String linkUrl;

    /**
     * 开关交互动作
     */
    private String switchAction;

    /**
     * 列表 icon
     */
    private String iconUrl;

    /**
     * 支持的最小版本
     */
    private String minVersion;

    /**
     * 支持的最大版本
     */
    private String maxVersion;

    /**
     * 功能是否有效
     */
    private boolean feature;

    /**
     * 设置是否需要在线
     */
    private boolean needOnline;

    /**
     * 设置项实例
     */
    private String value;

    /**
     * 开合状态
     */
    private String switchStatus;

    /**
     * 额外数据
     */
    private Object extraData;

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Action.DIALOG, Action.SWITCH, Action.LINK, Action.UPDATE, Action.DEFAULT})
    public @interface Action {
        /**
         * 弹窗
         */
        String DIALOG = "DIALOG";

        /**
         * 开合
         */
        String SWITCH = "SWITCH";

        /**
         * 跳转
         */
        String LINK = "LINK";

        /**
         * 更新升级检测
         */
        String UPDATE = "UPDATE";

        /**
         * 默认
         */
        String DEFAULT = "default";
    }

}
