/*
 * Two lists of the same small bean (id, name, icon), with Lombok accessors: favorites in the order
 * received, and others beside them. Both levels are Serializable.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/** The house's control profiles and which of them are favourites on the home page. */
@Data
public class CtrlProfilesManageResponse implements Serializable {
    private ArrayList<CtrlProfilesManageBean> favorites;
    private ArrayList<CtrlProfilesManageBean> others;

    @Data
    public static class CtrlProfilesManageBean implements Serializable {
        private String id;
        private String name;
        private String icon;
    }
}
