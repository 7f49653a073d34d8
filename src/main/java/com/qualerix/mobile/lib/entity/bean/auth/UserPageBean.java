/*
 * Data model for the user page: an FAQ link plus a nested contact block with disclaimer text, QQ
 * group, telephone, WeChat service and web site. Both classes have only setters and getters with
 * no checks, so any field may be null when its source left it out.
 */
package com.qualerix.mobile.lib.entity.bean.auth;

import com.qualerix.mobile.lib.entity.BaseBean;

public class UserPageBean extends BaseBean {

    private ContactUsBean contactUs;
    /**
     * Kept as a raw string and never parsed into a URL.
     */
    private String faqUrl;

    public void setContactUs(ContactUsBean contactUs) {
        this.contactUs = contactUs;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public ContactUsBean getContactUs() {
        return contactUs;
    }

    /**
     * Every contact value, including the telephone number, is a String, so no format is enforced
     * on any of them.
     */
    public static class ContactUsBean extends BaseBean {

        private String disclaimer;
        private String qqGroup;
        private String telephone;
        private String weChatService;
        private String webSite;

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public void setQqGroup(String qqGroup) {
            this.qqGroup = qqGroup;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setWeChatService(String weChatService) {
            this.weChatService = weChatService;
        }

        public void setWebSite(String webSite) {
            this.webSite = webSite;
        }

        public String getWebSite() {
            return webSite;
        }

        public String getQqGroup() {
            return qqGroup;
        }

        public String getWeChatService() {
            return weChatService;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getDisclaimer() {
            return disclaimer;
        }
    }
}
