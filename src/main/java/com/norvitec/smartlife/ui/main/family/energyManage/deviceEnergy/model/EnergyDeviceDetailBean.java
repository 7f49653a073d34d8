package com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model;

import java.util.List;

/** One device's energy: a chart point a day and the use of each month. */
public class EnergyDeviceDetailBean {

    private List<ChartsBean> charts;
    private List<MonthDataBean> month_data;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public List<MonthDataBean> getMonth_data() {
        return month_data;
    }

    public void setMonth_data(List<MonthDataBean> month_data) {
        this.month_data = month_data;
    }

    /** One day: date as yyyy-MM-dd and its use (kwh). */
    public static class ChartsBean {
        private String date;
        private float value;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    /** One month: month as yyyy-MM and its use (kwh). */
    public static class MonthDataBean {
        private String month;
        private float value;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
