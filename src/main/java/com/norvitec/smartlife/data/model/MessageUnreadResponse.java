package com.norvitec.smartlife.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * <p>file describe: 某用户未读消息总数 + 未读告警类型数量 + 未读低电量类型数量 + 未读联动类型数量</p>
 */
public class MessageUnreadResponse {

    /**
     * unread_cnt : 15
     * alert_cnt : 5
     * low_battery_cnt : 6
     * linkage_cnt : 4
     */

    @SerializedName("unread_cnt")
    private int unreadCnt;
    /**
     * Each count is a primitive int, so a missing key reads as zero rather than null.
     */
    @SerializedName("alert_cnt")
    private int alertCnt;
    @SerializedName("low_battery_cnt")
    private int lowBatteryCnt;
    @SerializedName("linkage_cnt")
    private int linkageCnt;

    /**
     * In the sample the category counts sum to the total: 5 + 6 + 4 = 15.
     */
    public int getUnreadCnt() {
        return unreadCnt;
    }

    public void setUnreadCnt(int unreadCnt) {
        this.unreadCnt = unreadCnt;
    }

    public int getAlertCnt() {
        return alertCnt;
    }

    public void setAlertCnt(int alertCnt) {
        this.alertCnt = alertCnt;
    }

    public int getLowBatteryCnt() {
        return lowBatteryCnt;
    }

    public void setLowBatteryCnt(int lowBatteryCnt) {
        this.lowBatteryCnt = lowBatteryCnt;
    }

    public int getLinkageCnt() {
        return linkageCnt;
    }

    public void setLinkageCnt(int linkageCnt) {
        this.linkageCnt = linkageCnt;
    }
}
