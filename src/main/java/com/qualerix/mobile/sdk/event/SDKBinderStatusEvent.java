/*
 * Event object carrying a binder status: a status code (sCode), a message (sMsg) and the id of the
 * device it concerns. Lombok generates its getters, setters, builder and toString.
 */
package com.qualerix.mobile.sdk.event;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
public class SDKBinderStatusEvent extends BaseBean {
    private String sCode;
    private String sMsg;
    private String deviceId;
}
