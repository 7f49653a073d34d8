package com.norvitec.smartlife.ui.main.home.model;

/**
 * Indoor summary of the current house shown on the home page.
 */
public class HomeInfo {

    private String temperature;
    private String humidity;
    private String pm25;
    private String advice;

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPm25() {
        return pm25;
    }

    public String getAdvice() {
        return advice;
    }
}
