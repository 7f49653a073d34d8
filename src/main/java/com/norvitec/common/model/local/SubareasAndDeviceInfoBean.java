/*
 * Merges a subarea's identity (ID, name, icon) from a SubareaBean with its live data from a
 * SubareasDeviceInfoResponse. The live data covers the lights_on value, the temperature, intensity
 * and humidity readings, and the sensor flags. Identity and live data are updated by separate
 * methods, so a new response can be applied without touching the name or icon. The only
 * constructor needs both sources and runs the two updates in order.
 */
package com.norvitec.common.model.local;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;

import java.io.Serializable;

/**
 * @desc: 区域和其内设备的状态及环境信息
 */

public class SubareasAndDeviceInfoBean implements Serializable{

    private String id;
    private String name;
    private String icon;
    private int lights_on;
    /**
     * The three readings are typed Object and kept exactly as the response returns them, with no
     * conversion. Readers must check the runtime type before using one as a number, and a null
     * stays null.
     */
    private Object temperature;
    private Object intensity;
    private Object humidity;
    /**
     * The flags come in two groups: sensor_alive and has_sensor for the subarea as a whole, and
     * four per-sensor liveness flags. Each is copied from its own getter, and nothing here derives
     * one group from the other.
     */
    private boolean sensor_alive;
    private boolean has_sensor;
    private boolean temperature_sensor_alive;
    private boolean intensity_sensor_alive;
    private boolean pm25_sensor_alive;
    private boolean humidity_sensor_alive;

    /**
     * A null argument throws NullPointerException at the first getter of its update. If
     * subareaBean is null, no live data is copied either, because the state update runs second.
     */
    public SubareasAndDeviceInfoBean(SubareaBean subareaBean, SubareasDeviceInfoResponse subareasDeviceInfoResponse) {
        updateDeviceInfo(subareaBean);
        updateDeviceState(subareasDeviceInfoResponse);
    }

    /**
     * 更新设备信息
     */
    public void updateDeviceInfo(SubareaBean subareaBean) {
        // Only these three fields come from SubareaBean, and every other field keeps its last
        // value.
        setId(subareaBean.getId());
        setName(subareaBean.getName());
        setIcon(subareaBean.getIcon());
    }

    /**
     * 更新deviceState和env
     */
    public void updateDeviceState(SubareasDeviceInfoResponse subareasDeviceInfoResponse) {
        // Overwrites all ten live fields. A null reading from the response replaces the old one,
        // so a stale reading does not survive an update.
        setLights_on(subareasDeviceInfoResponse.getLights_on());
        setTemperature(subareasDeviceInfoResponse.getTemperature());
        setIntensity(subareasDeviceInfoResponse.getIntensity());
        setHumidity(subareasDeviceInfoResponse.getHumidity());
        setSensor_alive(subareasDeviceInfoResponse.isSensor_alive());
        setHas_sensor(subareasDeviceInfoResponse.isHas_sensor());

        // Each per-sensor flag is set on its own and does not depend on sensor_alive above. For
        // example, sensor_alive can be true while humidity_sensor_alive is false.
        setTemperature_sensor_alive(subareasDeviceInfoResponse.isTemperature_sensor_alive());
        setIntensity_sensor_alive(subareasDeviceInfoResponse.isIntensity_sensor_alive());
        setPm25_sensor_alive(subareasDeviceInfoResponse.isPm25_sensor_alive());
        setHumidity_sensor_alive(subareasDeviceInfoResponse.isHumidity_sensor_alive());
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLights_on() {
        return lights_on;
    }

    public void setLights_on(int lights_on) {
        this.lights_on = lights_on;
    }

    /**
     * Returns the reading as stored, which may be null or any type the response held.
     */
    public Object getTemperature() {
        return temperature;
    }

    public void setTemperature(Object temperature) {
        this.temperature = temperature;
    }

    public Object getHumidity() {
        return humidity;
    }

    public void setHumidity(Object humidity) {
        this.humidity = humidity;
    }

    public boolean isSensor_alive() {
        return sensor_alive;
    }

    public void setSensor_alive(boolean sensor_alive) {
        this.sensor_alive = sensor_alive;
    }

    public boolean isHas_sensor() {
        return has_sensor;
    }

    public void setHas_sensor(boolean has_sensor) {
        this.has_sensor = has_sensor;
    }

    public Object getIntensity() {
        return intensity;
    }

    public void setIntensity(Object intensity) {
        this.intensity = intensity;
    }

    public boolean isTemperature_sensor_alive() {
        return temperature_sensor_alive;
    }

    public void setTemperature_sensor_alive(boolean temperature_sensor_alive) {
        this.temperature_sensor_alive = temperature_sensor_alive;
    }

    public boolean isIntensity_sensor_alive() {
        return intensity_sensor_alive;
    }

    public void setIntensity_sensor_alive(boolean intensity_sensor_alive) {
        this.intensity_sensor_alive = intensity_sensor_alive;
    }

    public boolean isPm25_sensor_alive() {
        return pm25_sensor_alive;
    }

    public void setPm25_sensor_alive(boolean pm25_sensor_alive) {
        this.pm25_sensor_alive = pm25_sensor_alive;
    }

    public boolean isHumidity_sensor_alive() {
        return humidity_sensor_alive;
    }

    public void setHumidity_sensor_alive(boolean humidity_sensor_alive) {
        this.humidity_sensor_alive = humidity_sensor_alive;
    }
}
