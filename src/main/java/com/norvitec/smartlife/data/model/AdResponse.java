package com.norvitec.smartlife.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the ad payload; the JSON key "splash_screens" is mapped by annotation, so renaming
 * the Java field does not change the wire format.
 */
public class AdResponse implements Serializable {
    @SerializedName("splash_screens")
    private List<Image> splashScreens;

    public List<Image> getSplashScreens() {
        return splashScreens;
    }

    public void setSplashScreens(List<Image> splashScreens) {
        this.splashScreens = splashScreens;
    }

    /**
     * One splash entry. Fields without an annotation, like id, are matched by their exact Java
     * name.
     */
    public static class Image {
        private String id;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("open_link")
        private String openLink;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getOpenLink() {
            return openLink;
        }

        public void setOpenLink(String openLink) {
            this.openLink = openLink;
        }
    }
}
