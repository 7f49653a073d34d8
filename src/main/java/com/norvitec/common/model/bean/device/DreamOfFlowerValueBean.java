/*
 * Holds three display values for one device: a radio name, a radio state string and a numeric air
 * grade. The three string constants give the radio state values "play", "pause" and "stop". All
 * fields are set through the constructor, and there is no no-argument constructor.
 */
package com.norvitec.common.model.bean.device;

/**
 * 描述：梦幻花车类
 */

public class DreamOfFlowerValueBean {
    private String radio_name;
    private String radio_state;
    /**
     * Stored as a double with no range check.
     */
    private double air_grade;

    //电台状态
    public final static String RADIO_STATE_PLAY = "play";   //电台播放
    public final static String RADIO_STATE_PAUSE = "pause";  //电台暂停
    public final static String RADIO_STATE_STOP = "stop"; //电台停止

    /**
     * Accepts any radio_state string. Neither this constructor nor setRadio_state compares it with
     * the three constants.
     */
    public DreamOfFlowerValueBean(String radio_name, String radio_state, double air_grade) {
        this.radio_name = radio_name;
        this.radio_state = radio_state;
        this.air_grade = air_grade;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public String getRadio_state() {
        return radio_state;
    }

    public void setRadio_state(String radio_state) {
        this.radio_state = radio_state;
    }

    public double getAir_grade() {
        return air_grade;
    }

    public void setAir_grade(double air_grade) {
        this.air_grade = air_grade;
    }
}
