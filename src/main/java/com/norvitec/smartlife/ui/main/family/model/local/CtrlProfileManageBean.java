/*
 * Wraps one control-profile entry from the response model and adds a local favourite flag, copying
 * icon, id and name from a given bean at construction.
 */
package com.norvitec.smartlife.ui.main.family.model.local;

import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesManageResponse;


public class CtrlProfileManageBean extends CtrlProfilesManageResponse.CtrlProfilesManageBean{

    private boolean isFav = false;

    /**
     * Copies only icon, id and name from bean, and any other inherited state is left at its
     * default; a null bean throws NullPointerException.
     */
    public CtrlProfileManageBean(CtrlProfilesManageResponse.CtrlProfilesManageBean bean, boolean isFav) {
        setIcon(bean.getIcon());
        setId(bean.getId());
        setName(bean.getName());
        setFav(isFav);
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean isFav) {
        this.isFav = isFav;
    }
}
