/*
 * Data holder for one page of a media detail list. It holds a page-end flag, a title, an item
 * style, the MediaItem list, a MediaDetailMoreBean, an order string and a total item count.
 * toString prints every field through its getter.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class MediaDetailListBean extends BaseBean {

    /**
     * false by default, so a page whose flag was never set reads as not the last one.
     */
    private boolean pageEnd;
    private String title;
    private String itemStyle;
    private List<MediaItem> items;
    private MediaDetailMoreBean more;
    private String order;
    /**
     * The total across all pages, kept apart from items.size(), which is only the count on this
     * page; it reads 0 when unset.
     */
    private int itemTotalCount;

    public void setItemStyle(String itemStyle) {
        this.itemStyle = itemStyle;
    }

    public void setItemTotalCount(int itemTotalCount) {
        this.itemTotalCount = itemTotalCount;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    public void setMore(MediaDetailMoreBean more) {
        this.more = more;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageEnd(boolean pageEnd) {
        this.pageEnd = pageEnd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPageEnd() {
        return pageEnd;
    }

    public String getTitle() {
        return title;
    }

    public String getItemStyle() {
        return itemStyle;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public MediaDetailMoreBean getMore() {
        return more;
    }

    public String getOrder() {
        return order;
    }

    public int getItemTotalCount() {
        return itemTotalCount;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so null fields print as "null" and the items list
        // prints through each MediaItem's own toString.
        return "MediaDetailListBean(pageEnd=" + this.isPageEnd() + ", title=" + this.getTitle() + ", itemStyle=" + this.getItemStyle() + ", items=" + this.getItems() + ", more=" + this.getMore() + ", order=" + this.getOrder() + ", itemTotalCount=" + this.getItemTotalCount() + ")";
    }
}
