package com.norvitec.smartlife.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A record whose JSON keys "create_time" and "should_close" are mapped by annotation; "condition"
 * and "actions" match by field name.
 */
public class ImproveRecordBean {

    private String condition;
    /**
     * Null when the payload has no actions array, so callers iterating it must check first.
     */
    private List<ImproveActionBean> actions;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Defaults to false when the key is missing, since a primitive boolean cannot be null.
     */
    @SerializedName("should_close")
    private boolean shouldClose;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public List<ImproveActionBean> getActions() {
        return actions;
    }

    public void setActions(List<ImproveActionBean> actions) {
        this.actions = actions;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isShouldClose() {
        return shouldClose;
    }

    public void setShouldClose(boolean shouldClose) {
        this.shouldClose = shouldClose;
    }

    /**
     * One suggested action; both keys match the field names directly.
     */
    public static class ImproveActionBean {
        private String icon;
        private String action;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

    }
}
