/*
 * The constructor stores the three values exactly as given and there are no setters. The image
 * list is kept by reference, not copied. The field sub_type keeps its underscore form, which a
 * field-based serialiser uses as the key.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model;

import java.util.List;

/**
 * Body of a new house-keeper request, complaint or praise: its text, its sub type (may be null)
 * and the urls of the pictures uploaded for it.
 */
public class CommonRequest {

    private String content;
    private String sub_type;
    private List<String> images;

    public CommonRequest(String content, String subType, List<String> images) {
        this.content = content;
        this.sub_type = subType;
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public String getSub_type() {
        return sub_type;
    }

    public List<String> getImages() {
        return images;
    }
}
