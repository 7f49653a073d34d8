/*
 * Carries a media item's seven text fields and round-trips them through an Android Parcel for
 * passing between components. Nothing here converts duration or offset to numbers, so callers
 * parse them and handle null or bad text.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;
import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * One playable item of a media list; duration and offset are seconds as text.
 */
public class MediaItem extends BaseBean implements Parcelable {
    public static final Parcelable.Creator<MediaItem> CREATOR = new MediaItemCreator();

    private String id;
    private String title;
    private String subtitle;
    private String imageUrl;
    private String duration;
    private String offset;
    /**
     * Opaque text passed through unchanged; this class never reads it.
     */
    private String extend;

    public MediaItem() {
    }

    /**
     * Reads id, title, subtitle, imageUrl, duration, offset and extend in that order, mirroring
     * writeToParcel; the parcel has no field names, so adding a field means adding it at the same
     * position on both sides.
     */
    protected MediaItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        duration = in.readString();
        offset = in.readString();
        extend = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString takes null, so unset fields stay null after the round trip.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(duration);
        dest.writeString(offset);
        dest.writeString(extend);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

}
