/*
 * Describes, as a request tag, whether a reply may be cached and under which type and params. It
 * is filled either through setters or through the Builder, and it is turned into JSON by
 * BaseBean's toJson.
 */
package com.qualerix.mobile.lib.xbase.httpcache;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * Request tag telling whether (and under which type/params) a reply may be cached.
 */
public class CacheBaseBean extends BaseBean {
    private boolean cache;
    private String type;
    private String params;

    public CacheBaseBean() {
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public static class Builder {
        /**
         * Each Builder fills one bean, and build returns that same instance. Calling the builder
         * again after build therefore changes the bean already handed out.
         */
        private final CacheBaseBean bean = new CacheBaseBean();

        public Builder isCache(boolean cache) {
            bean.cache = cache;
            return this;
        }

        public Builder type(String type) {
            bean.type = type;
            return this;
        }

        public Builder params(String params) {
            bean.params = params;
            return this;
        }

        public CacheBaseBean build() {
            return bean;
        }
    }

    public String toJsonStr() {
        return toJson();
    }

}
