/*
 * Carries the profile id and task group id that the adapter's control button posts, matching the
 * arguments of executeProfile.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile.event;

/**
 * 执行任务组事件
 */
public class ProfileExecuteEvent {
    public String profileId;
    public String taskGroupId;

    public ProfileExecuteEvent(String profileId, String taskGroupId) {
        this.profileId = profileId;
        this.taskGroupId = taskGroupId;
    }
}
