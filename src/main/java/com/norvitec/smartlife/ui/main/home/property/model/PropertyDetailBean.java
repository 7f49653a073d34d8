package com.norvitec.smartlife.ui.main.home.property.model;

import java.util.List;

/**
 * One house-keeper request or advice in full, with its progress updates.
 */
public class PropertyDetailBean {

    private List<UpdateListBean> update_list;

    public List<UpdateListBean> getUpdate_list() {
        return update_list;
    }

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
