package com.norvitec.smartlife.data.event;

import com.norvitec.smartlife.data.model.ImprovePushBean;

/**
 * Pairs an ImprovePushBean with a topic string; both are set only by the constructor and read
 * through getters, with no way to change them later.
 */
public class PushTopic {

    private ImprovePushBean pushBean;
    private String topic;

    public ImprovePushBean getPushBean() {
        return pushBean;
    }

    public String getTopic() {
        return topic;
    }

    public PushTopic(ImprovePushBean pushBean, String topic) {
        this.pushBean = pushBean;
        this.topic = topic;
    }
}
