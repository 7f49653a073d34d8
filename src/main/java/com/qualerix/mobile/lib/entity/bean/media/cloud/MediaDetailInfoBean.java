/*
 * Data holder for a media detail header. It holds a title, a subtitle, background and image URLs
 * with an image type string, a list of MediaControlsBean controls and a
 * MediaHomeCopyrightTemplate. There is no logic: each setter stores its argument and each getter
 * returns it, so fields never set read as null. Unlike MediaAllInSearch it does not implement
 * Parcelable, so it only moves through the code and serialization that handle BaseBean objects.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaHomeCopyrightTemplate;

import java.util.List;

public class MediaDetailInfoBean extends BaseBean {

    private String title;
    private String subtitle;
    private String backgroundUrl;
    private String imageUrl;
    /**
     * A free-form string kept next to imageUrl; no method here checks or limits its value.
     */
    private String imageType;
    /**
     * Set and returned as the same list reference, so changes made through getControls show up in
     * this object.
     */
    private List<MediaControlsBean> controls;
    /**
     * A template type from the template package, not a BaseBean subclass of this package.
     */
    private MediaHomeCopyrightTemplate copyright;

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setControls(List<MediaControlsBean> controls) {
        this.controls = controls;
    }

    public void setCopyright(MediaHomeCopyrightTemplate copyright) {
        this.copyright = copyright;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageType() {
        return imageType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<MediaControlsBean> getControls() {
        return controls;
    }

    public MediaHomeCopyrightTemplate getCopyright() {
        return copyright;
    }
}
