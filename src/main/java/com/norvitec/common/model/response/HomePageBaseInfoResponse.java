/*
 * Holds the home page's base data: scalar values such as the unread alarm count, the room name and
 * mode flags, plus lists of alarms, banner items and favourite control profiles built from nested
 * bean classes. The nested classes are static, so they can be built without an outer instance.
 * Nothing here computes or checks values. The lists stay null until set, and the booleans and the
 * count default to false and 0.
 */
package com.norvitec.common.model.response;

import java.io.Serializable;
import java.util.List;

public class HomePageBaseInfoResponse {

    /**
     * 首页未读告警数量
     */
    private int unread_alarm_cnt;

    /**
     * 房间名称
     */
    private String room_name;

    /**
     * 首页是否是全屋模式
     */
    private boolean bool_group;


    /**
     * 门锁ID
     */
    private String gate_lock_id;

    /**
     * 是否自动重排
     */
    private boolean auto_rearrange;

    public boolean isBool_group() {
        return bool_group;
    }

    public void setBool_group(boolean bool_group) {
        this.bool_group = bool_group;
    }

    /**
     * 首页实现智能设备星级预测标志
     */
    private boolean intelligent_predict;

    /**
     * An unset list is null, not empty, so readers have to allow for both.
     */
    private List<AlarmsBean> alarms;

    private List<BannerItemsBean> banner_items;

    /**
     * extra字段未包含
     */
    private List<FavCtrlProfilesBean> fav_ctrl_profiles;

    /**
     * 是否自动重排
     * @return
     */
    public boolean isAuto_rearrange() {
        return auto_rearrange;
    }

    public void setAuto_rearrange(boolean auto_rearrange) {
        this.auto_rearrange = auto_rearrange;
    }

    /**
     * 获取门锁ID
     * @return
     */
    public String getGate_lock_id() {
        return gate_lock_id;
    }

    public void setGate_lock_id(String gate_lock_id) {
        this.gate_lock_id = gate_lock_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    /**
     * Primitive int, so a count that was never set reads as 0.
     */
    public int getUnread_alarm_cnt() {
        return unread_alarm_cnt;
    }

    public void setUnread_alarm_cnt(int unread_alarm_cnt) {
        this.unread_alarm_cnt = unread_alarm_cnt;
    }

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<AlarmsBean> alarms) {
        this.alarms = alarms;
    }

    public List<BannerItemsBean> getBanner_items() {
        return banner_items;
    }

    public void setBanner_items(List<BannerItemsBean> banner_items) {
        this.banner_items = banner_items;
    }

    public List<FavCtrlProfilesBean> getFav_ctrl_profiles() {
        return fav_ctrl_profiles;
    }

    public void setFav_ctrl_profiles(List<FavCtrlProfilesBean> fav_ctrl_profiles) {
        this.fav_ctrl_profiles = fav_ctrl_profiles;
    }

    /**
     * Defaults to false when never set.
     */
    public boolean isIntelligent_predict() {
        return intelligent_predict;
    }

    public void setIntelligent_predict(boolean intelligent_predict) {
        this.intelligent_predict = intelligent_predict;
    }

    /**
     * One alarm entry; all four fields, including time, are plain strings with no parsing or
     * format check here.
     */
    public static class AlarmsBean {

        private String device;
        private String msg;
        private String subarea;
        private String time;

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getSubarea() {
            return subarea;
        }

        public void setSubarea(String subarea) {
            this.subarea = subarea;
        }
    }

    /**
     * One banner entry; img_url and open_link are stored as strings and are not checked for form.
     */
    public static class BannerItemsBean {

        private String id;
        private String img_url;
        private String open_link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getOpen_link() {
            return open_link;
        }

        public void setOpen_link(String open_link) {
            this.open_link = open_link;
        }
    }

    /**
     * Declares no members of its own; all its state and behaviour come from
     * SubareaCtrlProfilesResponse. It adds the Serializable marker, so it can be used where either
     * that type or Serializable is expected.
     */
    public static class FavCtrlProfilesBean extends SubareaCtrlProfilesResponse implements Serializable {

    }
}
