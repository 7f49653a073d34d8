/*
 * Holds the parts of a detail page as four separate objects: a MediaDetailInfoBean, a
 * MediaDetailListBean, a MediaV3EmptyBean and a MediaAuthBean. Each one is set and read on its
 * own.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.bean.media.MediaV3EmptyBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaDetailInfoBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaDetailListBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaAuthBean;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;

/**
 * 直播/收藏详情
 */
public class MediaDetailV3Data extends RCBaseBean {

    private MediaDetailInfoBean info;
    /**
     * Nothing here ties the paged list to info, so setList can swap in another page while info
     * stays the same.
     */
    private MediaDetailListBean list;// 分页
    /**
     * No rule ties empty to list: both can be set at once, and the caller decides which one to
     * show.
     */
    private MediaV3EmptyBean empty;
    private MediaAuthBean auth;

    public void setAuth(MediaAuthBean auth) {
        this.auth = auth;
    }

    public void setEmpty(MediaV3EmptyBean empty) {
        this.empty = empty;
    }

    public void setInfo(MediaDetailInfoBean info) {
        this.info = info;
    }

    public void setList(MediaDetailListBean list) {
        this.list = list;
    }

    public MediaDetailInfoBean getInfo() {
        return info;
    }

    public MediaDetailListBean getList() {
        return list;
    }

    public MediaV3EmptyBean getEmpty() {
        return empty;
    }

    public MediaAuthBean getAuth() {
        return auth;
    }
}
