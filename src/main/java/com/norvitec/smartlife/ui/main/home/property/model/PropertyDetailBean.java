/*
 * Holds one house-keeper request or advice in full. PropertyDetailPresenter.show reads every
 * field, and it treats each missing string or list as empty. Only update_list and the fields of
 * each update have setters; the rest are read-only.
 */
package com.norvitec.smartlife.ui.main.home.property.model;

import java.util.List;

/**
 * One house-keeper request or advice in full: text, status, pictures, rating and progress updates.
 */
public class PropertyDetailBean {

    private String id;
    private String type;
    /**
     * When present, sub_type is used before type to look up the title name.
     */
    private String sub_type;
    private String content;
    private String status;
    private String create_time;
    /**
     * Kept as a boxed Integer so that null can mean "not rated". Both the rating offer and
     * switchOn test it against null.
     */
    private Integer rating;
    private List<String> images;
    /**
     * May be null; show then clears the progress list.
     */
    private List<UpdateListBean> update_list;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSub_type() {
        return sub_type;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    /** 1 to 3 once the request was rated; null before. */
    public Integer getRating() {
        return rating;
    }

    public List<String> getImages() {
        return images;
    }

    public List<UpdateListBean> getUpdate_list() {
        return update_list;
    }

    /**
     * The only setter on the outer bean, so update_list is the one field that can be replaced
     * after the bean is built.
     */
    public void setUpdate_list(List<UpdateListBean> update_list) {
        this.update_list = update_list;
    }

    /**
     * One progress update of a request: when and what.
     */
    public static class UpdateListBean {
        private String create_time;
        private String content;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
