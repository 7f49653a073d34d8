/*
 * Holds a subarea's environment summary: a count of lights that are on, readings for temperature,
 * humidity, PM2.5 and light intensity, and flags for whether sensors exist and are alive.
 * Temperature, humidity and intensity are typed Object, so the runtime type of the stored value is
 * not fixed and callers must check it before casting. pm25 is a nullable Integer. The alive flags
 * are primitive booleans that default to false.
 */
package com.norvitec.common.model.response;

import com.google.gson.annotations.SerializedName;

public class SubareasDeviceInfoResponse {

    /**
     * Primitive int, so a count that was never set reads as 0.
     */
    private int lights_on;

    private Object temperature;

    private Object humidity;

    /**
     * Defaults to false, so a response that never set this flag reads as the sensor not being
     * alive.
     */
    private boolean sensor_alive;

    private boolean has_sensor;

    /**
     * Gson binds the JSON key pm2.5, which is not a valid Java identifier, to the field pm25.
     */
    @SerializedName("pm2.5")
    private Integer pm25;

    private Object intensity;


    /**
     * 温湿度传感器是否存活
     */
    private boolean temperature_sensor_alive;


    /**
     * 光照传感器是否存活
     */
    private boolean intensity_sensor_alive;


    /**
     * pm2.5传感器是否存活
     */
    private boolean pm25_sensor_alive;


    /**
     * 湿度传感器是否存活
     */
    private boolean humidity_sensor_alive;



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

    public Object getIntensity() {
        return intensity;
    }

    public void setIntensity(Object intensity) {
        this.intensity = intensity;
    }

    /**
     * Returns an Integer that is null when no value was set; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getPm25() {
        return pm25;
    }

    public void setPm25(Integer pm25) {
        this.pm25 = pm25;
    }

    public boolean isHas_sensor() {
        return has_sensor;
    }

    public void setHas_sensor(boolean has_sensor) {
        this.has_sensor = has_sensor;
    }

    public boolean isSensor_alive() {
        return sensor_alive;
    }

    public void setSensor_alive(boolean sensor_alive) {
        this.sensor_alive = sensor_alive;
    }

    public Object getHumidity() {
        return humidity;
    }

    public void setHumidity(Object humidity) {
        this.humidity = humidity;
    }


    public Object getTemperature() {
        return temperature;
    }

    public void setTemperature(Object temperature) {
        this.temperature = temperature;
    }


    public int getLights_on() {
        return lights_on;
    }

    public void setLights_on(int lights_on) {
        this.lights_on = lights_on;
    }

}
