/*
 * Holds a media app's id, name and icon url as strings and can be flattened into an Android Parcel
 * and rebuilt from one.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;
import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaAppInfoBean extends BaseBean implements Parcelable {
    public static final Parcelable.Creator<MediaAppInfoBean> CREATOR = new MediaAppInfoBeanCreator();

    private String appId;
    private String name;
    private String iconUrl;

    public MediaAppInfoBean() {
    }

    /**
     * Reads appId, name, iconUrl in the same order writeToParcel writes them; a reorder on one
     * side only would hand, say, the name value to appId.
     */
    protected MediaAppInfoBean(Parcel in) {
        appId = in.readString();
        name = in.readString();
        iconUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero flags that the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(name);
        dest.writeString(iconUrl);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
