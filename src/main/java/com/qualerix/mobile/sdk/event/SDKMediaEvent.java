/*
 * Carries a multimedia command event: app id, version, event name and its template. Lombok
 * generates getters and a builder but no setters, so values are given when the object is built.
 */
package com.qualerix.mobile.sdk.event;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * 多媒体指令事件
 *
 */
@Getter
@Builder
@ToString
public class SDKMediaEvent extends BaseBean {
    private String appId;
    private String version;
    private String event;
    private MediaEventTemplate template;
}
