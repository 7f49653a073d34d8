/*
 * Posts a new PageChangeEvent on the default RxBus to signal a main-page switch.
 */
package com.norvitec.common.util.project;

import com.norvitec.common.model.event.PageChangeEvent;
import com.norvitec.common.util.RxBus;

/**
 * 主页面切换广播发送工具.
 *
 */

public class PageChangePoster {

    public static void post() {
        RxBus.getDefault().post(new PageChangeEvent());
    }

}
