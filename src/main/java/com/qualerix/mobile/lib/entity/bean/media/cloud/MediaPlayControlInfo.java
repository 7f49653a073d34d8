/*
 * Holds a playback state string with like and loop flags; the flags start false after the
 * no-argument constructor.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaPlayControlInfo extends BaseBean {
    /**
     * Free text; this class does not limit it to a fixed set of states.
     */
    private String state;
    private boolean like;
    private boolean loop;

    public MediaPlayControlInfo() {
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

}
