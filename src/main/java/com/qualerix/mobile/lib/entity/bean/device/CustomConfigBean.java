/*
 * Collects the device-side configuration: night mode, standby light, gsensor, wake-up sound
 * effects, continuous dialog and a list of wake words. Each part is replaced whole through its
 * setter and returned as stored. RKDevice keeps one of these and substitutes a fresh instance when
 * its own is null.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

/**
 * 端侧配置信息
 */
public class CustomConfigBean extends BaseBean {
    private NightModeBean nightMode;
    private CustomInfoBean standbyLight;
    /**
     * This is the only field that starts with an instance, so getGsensor returns non-null until
     * setGsensor is passed null. The other parts are null until set.
     */
    private CustomInfoBean gsensor = new CustomInfoBean();
    private CustomInfoBean wakeupSoundEffects;
    private CustomInfoBean continuousDialog;

    // 唤醒词
    private List<CustomVtWordBean> vt_words;

    public void setContinuousDialog(CustomInfoBean continuousDialog) {
        this.continuousDialog = continuousDialog;
    }

    public void setGsensor(CustomInfoBean gsensor) {
        this.gsensor = gsensor;
    }

    public void setNightMode(NightModeBean nightMode) {
        this.nightMode = nightMode;
    }

    public void setStandbyLight(CustomInfoBean standbyLight) {
        this.standbyLight = standbyLight;
    }

    /**
     * The items are CustomVtWordBean, whose equals compares only txt, so List.contains, indexOf
     * and remove on this list match words by text alone.
     */
    public void setVt_words(List<CustomVtWordBean> vt_words) {
        this.vt_words = vt_words;
    }

    public void setWakeupSoundEffects(CustomInfoBean wakeupSoundEffects) {
        this.wakeupSoundEffects = wakeupSoundEffects;
    }

    public List<CustomVtWordBean> getVt_words() {
        return vt_words;
    }

    public NightModeBean getNightMode() {
        return nightMode;
    }

    public CustomInfoBean getStandbyLight() {
        return standbyLight;
    }

    public CustomInfoBean getWakeupSoundEffects() {
        return wakeupSoundEffects;
    }

    public CustomInfoBean getContinuousDialog() {
        return continuousDialog;
    }

    public CustomInfoBean getGsensor() {
        return gsensor;
    }
}
