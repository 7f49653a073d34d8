/*
 * Holds a single int topic, which stays 0 until setTopic assigns another value.
 */
package com.qualerix.mobile.lib.entity.bean.skill.cloud;

import com.qualerix.mobile.lib.entity.BaseBean;

public class AlarmTopicData extends BaseBean {
    private int topic;

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }
}
