package com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/** Energy history of the current room: one chart point a month, each with its device ranking. */
public class EnergyHistoryBean {

    private List<ChartsBean> charts;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    /** One month: its total use and the devices ranked by use. Observable: the screen shows the selected month. */
    public static class ChartsBean extends BaseObservable {
        private String month;
        private float value;
        private List<RankingsBean> rankings = new ArrayList<>();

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

        public List<RankingsBean> getRankings() {
            return rankings;
        }

        public void setRankings(List<RankingsBean> rankings) {
            this.rankings = rankings;
        }

        /** Makes this the given month (a copy); null clears it. */
        public void set(ChartsBean other) {
            if (other != null) {
                month = other.month;
                value = other.value;
                rankings = other.rankings != null ? other.rankings : new ArrayList<>();
            } else {
                month = null;
                value = 0f;
                rankings = new ArrayList<>();
            }
            notifyChange();
        }

        /** One device's use in the month. */
        public static class RankingsBean {
            private String name;
            private String subarea_name;
            private double data;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubarea_name() {
                return subarea_name;
            }

            public void setSubarea_name(String subarea_name) {
                this.subarea_name = subarea_name;
            }

            public double getData() {
                return data;
            }

            public void setData(double data) {
                this.data = data;
            }
        }
    }
}
