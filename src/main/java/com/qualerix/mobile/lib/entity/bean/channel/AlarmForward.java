/*
 * Carries a forwarded alarm's from, to, domain and content as strings; the constructor is
 * package-private, so other packages create it through the Lombok builder().
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class AlarmForward extends BaseBean {

    private String from;
    private String to;
    private String domain;
    private String content;

}
