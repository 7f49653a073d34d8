/*
 * Holds an alarm response: an isH5 string, an info text, an int topic, a topicName and a domain,
 * with plain getters and setters.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.google.gson.annotations.SerializedName;
import com.qualerix.mobile.lib.entity.BaseBean;

public class AlarmResponseBean extends BaseBean {

    /**
     * Kept as a String rather than a boolean, so callers compare its text.
     */
    private String isH5;

    /**
     * Gson fills info from the key title, so renaming the Java field leaves that key unchanged.
     */
    @SerializedName("title")
    private String info;

    private int topic;

    private String topicName;

    private String domain;


    public String getIsH5() {
        return isH5;
    }

    public void setIsH5(String isH5) {
        this.isH5 = isH5;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
