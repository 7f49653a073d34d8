/*
 * Groups an area name with six DeviceStateBean readings, each read and replaced by its own getter
 * and setter pair. Every reading is a separate reference that stays null until set, so callers
 * must check each one before use. TechnologyResponse uses instances both as list entries and as
 * its single top entry.
 */
package com.norvitec.smartlife.data.model.response;

import com.norvitec.common.model.bean.DeviceStateBean;

public class DeviceBean {
    private String area_name;
    private DeviceStateBean sanheng;
    /**
     * Shares its type with sanheng, so mixing up the two getters compiles without complaint.
     */
    private DeviceStateBean global_sanheng;
    private DeviceStateBean co2;
    private DeviceStateBean pm25;
    private DeviceStateBean temp;
    private DeviceStateBean humi;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public DeviceStateBean getSanheng() {
        return sanheng;
    }

    public void setSanheng(DeviceStateBean sanheng) {
        this.sanheng = sanheng;
    }

    public DeviceStateBean getGlobal_sanheng() {
        return global_sanheng;
    }

    public void setGlobal_sanheng(DeviceStateBean global_sanheng) {
        this.global_sanheng = global_sanheng;
    }

    public DeviceStateBean getCo2() {
        return co2;
    }

    public void setCo2(DeviceStateBean co2) {
        this.co2 = co2;
    }

    public DeviceStateBean getPm25() {
        return pm25;
    }

    public void setPm25(DeviceStateBean pm25) {
        this.pm25 = pm25;
    }

    public DeviceStateBean getTemp() {
        return temp;
    }

    public void setTemp(DeviceStateBean temp) {
        this.temp = temp;
    }

    public DeviceStateBean getHumi() {
        return humi;
    }

    public void setHumi(DeviceStateBean humi) {
        this.humi = humi;
    }
}
