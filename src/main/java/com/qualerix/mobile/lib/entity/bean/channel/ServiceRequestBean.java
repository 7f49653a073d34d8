/*
 * Uses Lombok to generate getters, setters and a builder for the four string fields; the
 * constructor is package-private, so other packages must use builder().
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 服务请求通参
 */
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class ServiceRequestBean extends BaseBean {

    private String transaction;
    private String descriptor;
    private String domain;
    private String version;

}
