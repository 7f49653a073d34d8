/*
 * Lombok generates every accessor here; the outer bean pairs an int type with a nested ParamsBean
 * holding a list of url strings.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Slots of the "set idle type" command: the screensaver type and its photo urls.
 */
@Getter
@Setter
public class ScreenSaverSlotsBean extends BaseBean {
    private int type;
    private ParamsBean params;

    @Getter
    @Setter
    public static class ParamsBean extends BaseBean {
        private List<String> url;
    }
}
