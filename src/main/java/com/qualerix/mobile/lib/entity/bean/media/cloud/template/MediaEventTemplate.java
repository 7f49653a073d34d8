package com.qualerix.mobile.lib.entity.bean.media.cloud.template;

import com.qualerix.mobile.lib.entity.bean.media.cloud.ButtonsBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaPlayControlInfo;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;

import java.util.List;

public class MediaEventTemplate extends RCBaseBean {

    //样式显示 可以复用，生成不同的样式
    private String style;
    //列表头部 按钮组
    private List<ButtonsBean> titleButtons;
    // 列表详情用于显示的Item
    private MediaItem item;
    //用于播放的控制按钮、按钮状态
    private MediaPlayControlInfo controlInfo;

    /**
     * The Builder has no step for this field, so it stays null unless setCopyright is called on
     * the built object.
     */
    private MediaHomeCopyrightTemplate copyright;

    public void setControlInfo(MediaPlayControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public void setCopyright(MediaHomeCopyrightTemplate copyright) {
        this.copyright = copyright;
    }

    public void setItem(MediaItem item) {
        this.item = item;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitleButtons(List<ButtonsBean> titleButtons) {
        this.titleButtons = titleButtons;
    }

    public String getStyle() {
        return style;
    }

    public List<ButtonsBean> getTitleButtons() {
        return titleButtons;
    }

    public MediaItem getItem() {
        return item;
    }

    public MediaPlayControlInfo getControlInfo() {
        return controlInfo;
    }

    public MediaHomeCopyrightTemplate getCopyright() {
        return copyright;
    }

    public static class Builder{
        /**
         * Created once per Builder, and every Builder step writes into this same object.
         */
        private MediaEventTemplate mediaPlayV3Data=new MediaEventTemplate();

        public Builder style(String value){
            mediaPlayV3Data.style=value;
            return this;
        }

        public Builder titleButtons(List<ButtonsBean> titleButtons){
            mediaPlayV3Data.titleButtons=titleButtons;
            return this;
        }

        public Builder mediaItem(MediaItem item){
            mediaPlayV3Data.item=item;
            return this;
        }

        public Builder mediaPlayControl(MediaPlayControlInfo controlInfo){
            mediaPlayV3Data.controlInfo=controlInfo;
            return this;
        }

        /**
         * Returns the held instance itself, so calling build twice gives the same object, and
         * later Builder calls still change an object that was already built.
         */
        public MediaEventTemplate build(){
            return mediaPlayV3Data;
        }
    }

}
