/*
 * Login event built through Lombok's builder, holding two strings, form and text.
 */
package com.qualerix.mobile.lib.entity.event.channel;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 登录
 */
@Getter
@Setter
@Builder
public class EventLogin {

    private String form;
    private String text;

}
