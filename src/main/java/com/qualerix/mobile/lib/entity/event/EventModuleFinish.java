/*
 * Event carrying a module tag plus the Activity classes to exclude, with getIgnoreActivityList
 * exposing the exclusions as a list.
 */
package com.qualerix.mobile.lib.entity.event;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventModuleFinish {
    private String moduleTag;
    private Class<? extends Activity>[] ignoreActivities;

    public EventModuleFinish(@NonNull String moduleTag) {
        this.moduleTag = moduleTag;
    }

    /**
     * A call with only the tag selects the single-argument constructor, which leaves
     * ignoreActivities null.
     */
    public EventModuleFinish(@NonNull String moduleTag, Class<? extends Activity>... ignoreActivities) {
        this.moduleTag = moduleTag;
        this.ignoreActivities = ignoreActivities;
    }

    public String getModuleTag() {
        return moduleTag;
    }

    public void setModuleTag(String moduleTag) {
        this.moduleTag = moduleTag;
    }

    /**
     * A null array gives a new empty ArrayList; otherwise a fixed-size view backed by the array is
     * returned, so add and remove throw.
     */
    public List<Class<? extends Activity>> getIgnoreActivityList() {
        if (ignoreActivities == null) {
            return new ArrayList<>();
        }
        return Arrays.asList(ignoreActivities);
    }

    public void setIgnoreActivities(Class<Activity>[] ignoreActivities) {
        this.ignoreActivities = ignoreActivities;
    }
}
