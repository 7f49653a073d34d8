/*
 * Holds the five settings of an air-conditioner command sent through the gateway: fan,
 * temperature, mode, and vertical and horizontal wind. Every value is kept as a string. The int
 * constructor turns each argument into text and passes it to the string constructor, so both paths
 * fill the same fields. There is no no-argument constructor.
 */
package com.norvitec.common.model.bean.device.controlComParams;

import java.io.Serializable;

/**
 * @desc: 网关控制空调指令参数
 */

public class AirConditionerControlBean implements Serializable {

    /**
     * Each field keeps exactly the text it was given. Nothing checks range or format, so an int 26
     * and the string "26" give equal state.
     */
    private String fan;
    private String temperature;
    private String mode;
    private String windVertical;
    private String windHorizontal;

    public AirConditionerControlBean(String fan, String temperature, String mode, String windVertical, String windHorizontal) {
        this.fan = fan;
        this.temperature = temperature;
        this.mode = mode;
        this.windVertical = windVertical;
        this.windHorizontal = windHorizontal;
    }

    /**
     * Each int becomes its decimal text before delegating. For example, fan 2 and temperature 26
     * become "2" and "26", and -1 becomes "-1".
     */
    public AirConditionerControlBean(int fan, int temperature, int mode, int windVertical, int windHorizontal) {
        this(String.valueOf(fan), String.valueOf(temperature), String.valueOf(mode), String.valueOf(windVertical), String.valueOf(windHorizontal));
    }

    public String getFan() {
        return fan;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWindVertical() {
        return windVertical;
    }

    public void setWindVertical(String windVertical) {
        this.windVertical = windVertical;
    }

    public String getWindHorizontal() {
        return windHorizontal;
    }

    public void setWindHorizontal(String windHorizontal) {
        this.windHorizontal = windHorizontal;
    }
}
