/*
 * Device binding notice created through the Lombok builder, as no no-argument constructor exists;
 * it carries sCode, sMsg and a device id.
 */
package com.qualerix.mobile.lib.entity.event.binder;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 绑定设备通知
 */
@Getter
@Setter
@Builder
@ToString
public class EventBinderStatus extends BaseBean {

    private String sCode;
    private String sMsg;
    private String deviceId;

}
