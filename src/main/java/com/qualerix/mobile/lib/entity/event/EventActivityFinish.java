/*
 * Event object naming a set of Activity classes to be finished. The array is stored as given, and
 * getFinishActivityList turns it into a list for iteration.
 */
package com.qualerix.mobile.lib.entity.event;

import android.app.Activity;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity finish emission event.
 */
public class EventActivityFinish extends BaseBean {

    /**
     * Which Activity needs to be closed.
     */
    private Class<? extends Activity>[] finishActivities;

    public void setFinishActivities(Class<? extends Activity>[] finishActivities) {
        this.finishActivities = finishActivities;
    }

    public Class<? extends Activity>[] getFinishActivities() {
        return finishActivities;
    }

    public EventActivityFinish(Class<? extends Activity>[] finishActivities) {
        this.finishActivities = finishActivities;
    }

    /**
     * A null array yields a new empty ArrayList. Otherwise Arrays.asList returns a fixed-size view
     * backed by the array, so add or remove throws, and element writes change the array itself.
     */
    public List<Class<? extends Activity>> getFinishActivityList() {
        if (finishActivities == null) {
            return new ArrayList<>();
        }
        return Arrays.asList(finishActivities);
    }

}
