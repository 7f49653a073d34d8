/*
 * Extends EnvOutDoorResponse with a Historical block of past readings. Historical holds a list of
 * pollutant names, a list of dates, and a string-keyed map of HistorialData entries. Each
 * HistorialData pairs a unit with a map from string keys to lists of string values. Each class
 * declared here implements Serializable.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;


public class EnvSubareaResponse extends EnvOutDoorResponse implements Serializable {



    /**
     * Null until set, so readers must check it before reaching into the history.
     */
    private Historical historical;

    public Historical getHistorical() {
        return historical;
    }

    public void setHistorical(Historical historical) {
        this.historical = historical;
    }



    public static class Historical implements Serializable {

        /**
         * Keyed by string; nothing here ties these keys to the entries in the pollutants list.
         */
        private Map<String, HistorialData> data;
        private ArrayList<String> pollutants;
        /**
         * Dates are plain strings with no format or ordering enforced.
         */
        private ArrayList<String> dates;

        public ArrayList<String> getPollutants() {
            return pollutants;
        }

        public void setPollutants(ArrayList<String> pollutants) {
            this.pollutants = pollutants;
        }

        public ArrayList<String> getDates() {
            return dates;
        }

        public void setDates(ArrayList<String> dates) {
            this.dates = dates;
        }

        public Map<String, HistorialData> getData() {
            return data;
        }

        public void setData(Map<String, HistorialData> data) {
            this.data = data;
        }

        public static class HistorialData implements Serializable {

            private String unit;
            /**
             * Values stay as strings, so callers must parse them before any arithmetic or
             * plotting.
             */
            private Map<String, ArrayList<String>> data;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public Map<String, ArrayList<String>> getData() {
                return data;
            }

            public void setData(Map<String, ArrayList<String>> data) {
                this.data = data;
            }
        }

    }

}
