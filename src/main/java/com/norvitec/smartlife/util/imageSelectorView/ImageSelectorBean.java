/*
 * Describes a picked image plus its upload progress. It copies the picker's ImageItem fields and
 * tracks whether the image is still local, uploaded or failed, along with the server response once
 * it is uploaded.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import com.lzy.imagepicker.bean.ImageItem;
import com.norvitec.smartlife.data.model.UploadImageResponse;

import java.io.Serializable;

public class ImageSelectorBean extends ImageItem implements Serializable{

    /** 本地图片，没有上传 */
    static final int UPLOAD_STATE_UNKNOWN = 0;

    /** 上传成功 */
    static final int UPLOAD_STATE_SUCCESS = 1;

    /** 上传失败 */
    static final int UPLOAD_STATE_FAIL = 2;

    /**
     * Set by the view after a successful upload, or filled from the view's path-keyed cache when
     * the same file was already uploaded.
     */
    private UploadImageResponse mUploadImageResponse;
    /**
     * Holds one of the UPLOAD_STATE constants. The view counts a selection as finished once no
     * bean is still UPLOAD_STATE_UNKNOWN.
     */
    private int uploadState;

    /**
     * Copies the fields one by one instead of keeping the ImageItem, so the bean stands alone and
     * can be passed through intents as a Serializable.
     */
    public ImageSelectorBean(ImageItem imageItem) {
        this.name       = imageItem.name;
        this.path       = imageItem.path;
        this.size       = imageItem.size;
        this.width      = imageItem.width;
        this.height     = imageItem.height;
        this.mimeType   = imageItem.mimeType;
        this.addTime    = imageItem.addTime;

        this.mUploadImageResponse   = null;
        this.uploadState            = UPLOAD_STATE_UNKNOWN;
    }

    public UploadImageResponse getUploadImageResponse() {
        return mUploadImageResponse;
    }

    public void setUploadImageResponse(UploadImageResponse uploadImageResponse) {
        mUploadImageResponse = uploadImageResponse;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
