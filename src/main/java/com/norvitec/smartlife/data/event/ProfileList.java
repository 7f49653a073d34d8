package com.norvitec.smartlife.data.event;

import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import java.util.List;

/**
 * Carries a list of CtrlProfilesResponse given at construction, and getProfiles returns that same
 * list, so changes to it show through every holder.
 */
public class ProfileList {

    private List<CtrlProfilesResponse> profiles;

    public ProfileList(List<CtrlProfilesResponse> profiles) {
        this.profiles = profiles;
    }

    public List<CtrlProfilesResponse> getProfiles() {
        return profiles;
    }
}
