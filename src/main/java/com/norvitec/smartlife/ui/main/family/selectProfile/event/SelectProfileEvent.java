/*
 * Carries the result of the profile selection screen for one button: either a chosen profile or a
 * request to unbind it.
 */
package com.norvitec.smartlife.ui.main.family.selectProfile.event;

import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

public class SelectProfileEvent {
    public String btnNo;
    public CtrlProfilesResponse profile;
    private boolean unbind;

    public SelectProfileEvent(String btnNo, CtrlProfilesResponse profile) {
        this.btnNo = btnNo;
        this.profile = profile;
        unbind = false;
    }

    /**
     * Unbind form: profile is left null and isUnbind returns true.
     */
    public SelectProfileEvent(String btnNo) {
        this.btnNo = btnNo;
        unbind = true;
    }

    public String getBtnNo() {
        return btnNo;
    }

    public CtrlProfilesResponse getProfile() {
        return profile;
    }

    public boolean isUnbind() {
        return unbind;
    }
}
