/*
 * A plain bean with both an empty and a full constructor, so a row can be built either way and
 * filled through setters.
 */
package com.norvitec.smartlife.data.model.db;

/**
 * A log line waiting in the local log store (table table_sls_log) to be uploaded.
 */
public class SLSLogDBBean {

    /**
     * Boxed Long, so it can be null, unlike a primitive long.
     */
    private Long id;
    private String logStr;

    public SLSLogDBBean(Long id, String logStr) {
        this.id = id;
        this.logStr = logStr;
    }

    public SLSLogDBBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogStr() {
        return logStr;
    }

    public void setLogStr(String logStr) {
        this.logStr = logStr;
    }
}
