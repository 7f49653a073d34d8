/*
 * Pairs one image picker result with the tag of the page it is for; both are fixed in the
 * constructor, so a receiver checks getTag before taking the bean.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise.model;

import com.norvitec.smartlife.util.imageSelectorView.ImageSelectedBean;

/**
 * An image picker result for the page of the given tag ("complaint" or "praise").
 */
public class ImageSelectedEvent {

    private final String tag;
    private final ImageSelectedBean bean;

    public ImageSelectedEvent(String tag, ImageSelectedBean bean) {
        this.tag = tag;
        this.bean = bean;
    }

    public String getTag() {
        return tag;
    }

    public ImageSelectedBean getBean() {
        return bean;
    }
}
