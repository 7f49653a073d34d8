/*
 * Groups a list of MediaItem objects with an int playIndex and a version string for a play
 * request.
 */
package com.qualerix.mobile.lib.entity.bean.media.natives.params;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import java.util.List;

public class PlayParams extends BaseBean {
    private String version;
    /**
     * Defaults to 0 after the no-argument constructor.
     */
    private int playIndex;
    private List<MediaItem> mediaItems;

    public PlayParams() {
    }

    /**
     * Leaves version null; the list is stored by reference, so later changes to the caller's list
     * show up here.
     */
    public PlayParams(int playIndex, List<MediaItem> mediaItems) {
        this.playIndex = playIndex;
        this.mediaItems = mediaItems;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(List<MediaItem> mediaItems) {
        this.mediaItems = mediaItems;
    }

}
