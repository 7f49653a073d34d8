/*
 * Custom configuration change notice, created empty before vt_words is set; Lombok names its
 * accessors getVt_words and setVt_words.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.bean.remotechannel.RCCustomVtWordBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 自定义配置变化通知
 */
@Setter
@Getter
public class EventCustomConfigChange {

    private List<RCCustomVtWordBean> vt_words;

}
