/*
 * BaseBean holding one int music value, with a plain getter and setter and no range check.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class VolumeBean extends BaseBean {
    private int music;

    public int getMusic() {
        return music;
    }

    public void setMusic(int music) {
        this.music = music;
    }
}
