/*
 * Holds a text to speak together with a flag, isTts, read through isTts() and written through
 * setTts().
 */
package com.qualerix.mobile.lib.entity.bean.home;

import com.qualerix.mobile.lib.entity.BaseBean;

public class SuggestBean extends BaseBean {

    private String speak;
    /**
     * The field is named isTts, while its accessors are named isTts() and setTts().
     */
    private boolean isTts;

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public void setTts(boolean tts) {
        isTts = tts;
    }

    public String getSpeak() {
        return speak;
    }

    public boolean isTts() {
        return isTts;
    }
}
