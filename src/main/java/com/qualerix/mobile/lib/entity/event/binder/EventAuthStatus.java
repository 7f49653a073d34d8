/*
 * Authorization status change notice built through Lombok's builder; its four fields are public,
 * yet Lombok still adds accessors and toString.
 */
package com.qualerix.mobile.lib.entity.event.binder;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 授权状态变化通知
 */
@Getter
@Setter
@Builder
@ToString
public class EventAuthStatus extends BaseBean {

    public String topic;
    public String vendor;
    public String sCode;
    public String sMsg;

}
