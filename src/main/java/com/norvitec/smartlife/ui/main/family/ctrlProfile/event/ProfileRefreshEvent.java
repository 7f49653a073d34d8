/*
 * Carries no data; the event type alone signals a refresh.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile.event;

public class ProfileRefreshEvent {
    public ProfileRefreshEvent() {
    }
}
