/*
 * Holds two code-and-text pairs of strings, one for the doing stage and one for the done stage,
 * with plain setters and getters that apply no checks or defaults.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * 语音控制推送的text Bean
 */
public class ProgressesBean extends BaseBean {
    /**
     * Fields start null and getters return them as stored, so callers must handle null for any
     * stage that was never set.
     */
    private String doingCode;
    private String doingText;
    private String doneCode;
    private String doneText;

    public void setDoingCode(String doingCode) {
        this.doingCode = doingCode;
    }

    public void setDoingText(String doingText) {
        this.doingText = doingText;
    }

    public void setDoneCode(String doneCode) {
        this.doneCode = doneCode;
    }

    public void setDoneText(String doneText) {
        this.doneText = doneText;
    }

    public String getDoingCode() {
        return doingCode;
    }

    public String getDoneCode() {
        return doneCode;
    }

    public String getDoingText() {
        return doingText;
    }

    public String getDoneText() {
        return doneText;
    }
}
