/*
 * Bluetooth disconnect notice whose only constructor is Lombok's all-args one, so btName must be
 * given at creation.
 */
package com.qualerix.mobile.lib.entity.event.binder;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 蓝牙连接断开通知
 */
@Setter
@ToString
@AllArgsConstructor
@Getter
public class EventBtDisconnect extends BaseBean {

    private String btName;

}
