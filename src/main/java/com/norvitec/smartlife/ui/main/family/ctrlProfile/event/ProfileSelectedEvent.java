/*
 * Posted on EventBus when a profile row is clicked, carrying that row's profile.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile.event;

import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

public class ProfileSelectedEvent {
    public CtrlProfilesResponse profile;

    public ProfileSelectedEvent(CtrlProfilesResponse item) {
        this.profile = item;
    }
}
