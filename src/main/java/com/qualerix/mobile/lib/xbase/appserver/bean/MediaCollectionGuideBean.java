/*
 * Holds a limit string, an auth block, a list of MediaItem, a jump link and a support flag, and
 * can be passed between Android components as a Parcelable. Only limitNum and items go into the
 * parcel, so a copy rebuilt through CREATOR has auth and jumpUrl null and support false. The
 * protected Parcel constructor is the only constructor declared here.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;

import java.util.List;

/**
 * 收藏引导 bean
 */
public class MediaCollectionGuideBean extends BaseBean implements Parcelable {
    private String limitNum;
    private MediaAuthBean auth;
    private List<MediaItem> items;
    private String jumpUrl;
    private boolean support;

    public void setAuth(MediaAuthBean auth) {
        this.auth = auth;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public MediaAuthBean getAuth() {
        return auth;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isSupport() {
        return support;
    }

    /**
     * Reads limitNum and then items, matching the order in writeToParcel; each item is rebuilt
     * through MediaItem.CREATOR, and a list written as null comes back null.
     */
    protected MediaCollectionGuideBean(Parcel in) {
        this.limitNum = in.readString();
        this.items = in.createTypedArrayList(MediaItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.limitNum);
        dest.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays of them
     * from a parcel.
     */
    public static final Creator<MediaCollectionGuideBean> CREATOR = new Creator<MediaCollectionGuideBean>() {
        @Override
        public MediaCollectionGuideBean createFromParcel(Parcel source) {
            return new MediaCollectionGuideBean(source);
        }

        @Override
        public MediaCollectionGuideBean[] newArray(int size) {
            return new MediaCollectionGuideBean[size];
        }
    };

    /**
     * An inner, not static, class: each MediaAuthBean holds a reference to an enclosing
     * MediaCollectionGuideBean and can only be created through one.
     */
    public class MediaAuthBean extends BaseBean {
        String type;
        String linkedUrl;

        public void setLinkedUrl(String linkedUrl) {
            this.linkedUrl = linkedUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getLinkedUrl() {
            return linkedUrl;
        }
    }
}
