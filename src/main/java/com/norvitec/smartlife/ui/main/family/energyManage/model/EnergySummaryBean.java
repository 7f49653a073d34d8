package com.norvitec.smartlife.ui.main.family.energyManage.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Energy overview of the current room: today's and this month's use (kwh) and the devices ranked by use.
 * Observable, so the overview screen refreshes when {@link #set} copies a new reply in.
 */
public class EnergySummaryBean extends BaseObservable {

    private float today;
    private float month;
    private List<EnergyDeviceBean> rankings = new ArrayList<>();

    public float getToday() {
        return today;
    }

    public void setToday(float today) {
        this.today = today;
    }

    public float getMonth() {
        return month;
    }

    public void setMonth(float month) {
        this.month = month;
    }

    public List<EnergyDeviceBean> getRankings() {
        return rankings;
    }

    public void setRankings(List<EnergyDeviceBean> rankings) {
        this.rankings = rankings;
    }

    /** Copies a reply into this instance; the rankings list stays the same object (the list adapter holds it). */
    public void set(EnergySummaryBean other) {
        rankings.clear();
        if (other != null) {
            today = other.today;
            month = other.month;
            if (other.rankings != null) {
                rankings.addAll(other.rankings);
            }
        } else {
            today = 0f;
            month = 0f;
        }
        notifyChange();
    }

    /** One device's use in the ranking. */
    public static class EnergyDeviceBean implements Serializable {
        private String device_id;
        private String name;
        private String subarea_name;
        private float data;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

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

        public float getData() {
            return data;
        }

        public void setData(float data) {
            this.data = data;
        }
    }
}
