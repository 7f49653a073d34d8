/*
 * Carries no data; the event type alone signals a sync.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile.event;

public class ProfileSyncEvent {
    public ProfileSyncEvent() {
    }
}
