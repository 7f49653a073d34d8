package com.qualerix.mobile.lib.entity.bean.device.customv2;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 唤醒词实体
 */
@Builder
@ToString
@Getter
@Setter
public class WakeUpSoundBeanV2 extends BaseBean {

    /*** 唤醒词地址*/
    private String wakeupUrl;

    /**** 唤醒词名字 */
    private String wakeupName;

    /*** 唤醒词版本*/
    private String mdVersion;


    /*** 语音ID*/
    private String voiceId;

    /*** ID*/
    private String wakeupId;


}
