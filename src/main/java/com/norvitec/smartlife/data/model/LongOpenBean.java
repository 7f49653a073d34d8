package com.norvitec.smartlife.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>file describe:长开需要</p>
 */
public class LongOpenBean {

    /**
     * bg_image_url : http://127.0.0.1:8888/imageserver/abc.png
     * subarea_id : a15fe7fa0c758fb6f00c758fb6f63d
     * device_ids : a1787bc3c067c238bc22135516b1f7
     */

    @SerializedName("bg_image_url")
    private String image;
    /**
     * The annotations let the Java names differ from the JSON keys.
     */
    @SerializedName("subarea_id")
    private String subareaId;
    /**
     * The sample above shows a single id, but the field is a list, so the JSON must send an array.
     */
    @SerializedName("device_ids")
    private List<String> deviceIds;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubareaId() {
        return subareaId;
    }

    public void setSubareaId(String subareaId) {
        this.subareaId = subareaId;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }
}
