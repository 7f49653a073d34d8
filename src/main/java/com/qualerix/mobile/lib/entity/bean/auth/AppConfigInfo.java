/*
 * Plain data model for app configuration. It holds app info (icon, name and wake-up words per
 * device type) and a list of page descriptors. The nested bean classes mirror that nesting, and
 * each has only setters and getters with no logic, so whatever fills them decides every value.
 * PAGE_TYPE groups four page-type string constants.
 */
package com.qualerix.mobile.lib.entity.bean.auth;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AppConfigInfo  extends BaseBean {

    private AppInfoBean appInfo;
    /**
     * No default empty list is created, so this stays null until set; the same is true of
     * wakeUpWords.
     */
    private List<PageBasicInfosBean> pageBasicInfos;

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public void setPageBasicInfos(List<PageBasicInfosBean> pageBasicInfos) {
        this.pageBasicInfos = pageBasicInfos;
    }

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public List<PageBasicInfosBean> getPageBasicInfos() {
        return pageBasicInfos;
    }

    public static class AppInfoBean extends BaseBean{

        private String iconUrl;
        private String name;
        private List<WakeUpWordsBean> wakeUpWords;

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWakeUpWords(List<WakeUpWordsBean> wakeUpWords) {
            this.wakeUpWords = wakeUpWords;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public List<WakeUpWordsBean> getWakeUpWords() {
            return wakeUpWords;
        }


        /**
         * One wake-up word tied to a device type by both id and name. createTime is kept as an
         * unparsed string.
         */
        public static class WakeUpWordsBean extends BaseBean{

            private String createTime;
            private String deviceTypeId;
            private String deviceTypeName;
            private String wakeUpWord;

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeviceTypeId(String deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public void setWakeUpWord(String wakeUpWord) {
                this.wakeUpWord = wakeUpWord;
            }

            public String getDeviceTypeId() {
                return deviceTypeId;
            }

            public String getDeviceTypeName() {
                return deviceTypeName;
            }

            public String getWakeUpWord() {
                return wakeUpWord;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }

    /**
     * Describes one page by name, icon URL and a pageType string.
     */
    public static class PageBasicInfosBean  extends BaseBean{

        private String pageIconUrl;
        private String pageName;
        /**
         * A plain String; nothing here limits it to the PAGE_TYPE values.
         */
        private String pageType;

        public void setPageIconUrl(String pageIconUrl) {
            this.pageIconUrl = pageIconUrl;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public String getPageName() {
            return pageName;
        }

        public String getPageIconUrl() {
            return pageIconUrl;
        }

        public String getPageType() {
            return pageType;
        }
    }

    /**
     * Serves only as a holder of constants, whose fields are implicitly public static final
     * Strings, each equal to its own name, for example PAGE_TYPE.CHAT_PAGE is "CHAT_PAGE".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PAGE_TYPE {
        String USER_PAGE = "USER_PAGE";
        String CHAT_PAGE = "CHAT_PAGE";
        String CONTENT_PAGE = "CONTENT_PAGE";
        String DISCOVERY_PAGE = "DISCOVERY_PAGE";
    }
}
