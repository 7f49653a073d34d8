/*
 * Nested beans with Lombok accessors. Every reading, even temperature and humidity, is kept as a
 * string with its unit in a separate field, so numbers must be parsed before they can be compared.
 * All the nested classes are Serializable, so the whole tree serializes together.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import lombok.Data;

/**
 * Environment of a place (outdoors, or an area in EnvSubareaResponse): the headline pollutant, temperature and
 * humidity, every pollutant, the advice, and the grade bounds a pollutant name maps to (two numbers: good/bad).
 */
@Data
public class EnvOutDoorResponse implements Serializable {
    private Major major;
    private Temperature temperature;
    private Humidity humidity;
    private ArrayList<Pollutant> pollutants;
    private ArrayList<Advice> advices;
    /**
     * Keyed by pollutant name, so a Pollutant's name finds its bounds. Each list holds the bounds
     * as strings: a key mapped to ["35", "75"] gives two values that still need parsing.
     */
    private HashMap<String, ArrayList<String>> grades;

    @Data
    public static class Major implements Serializable {
        private String name;
        private String value;
    }

    @Data
    public static class Temperature implements Serializable {
        private String value;
        private String unit;
    }

    @Data
    public static class Humidity implements Serializable {
        private String value;
        private String unit;
    }

    @Data
    public static class Pollutant implements Serializable {
        private String name;
        private String label;
        private String value;
        private String unit;
    }

    /** Advice on a device that improves the air; url is the device id the switch controls. */
    @Data
    public static class Advice implements Serializable {
        private String title;
        private String subtitle;
        private String icon;
        private String url;
        private boolean online;
        private boolean status;
        private boolean hasDevice;
    }
}
