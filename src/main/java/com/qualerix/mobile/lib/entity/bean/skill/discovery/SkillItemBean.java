/*
 * Describes one skill entry as plain fields and maps them to JSON through Gson annotations.
 * Several fields accept two JSON names when read. The sample words are held either as a list or as
 * one string, depending on the version set on the Gson instance. Instances come from the
 * no-argument constructor plus setters, from the full constructor, or from the nested builder,
 * whose build passes its collected values to that full constructor in the same order.
 */
package com.qualerix.mobile.lib.entity.bean.skill.discovery;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class SkillItemBean extends BaseBean {

    /**
     * Gson writes this field as "id" but, when reading, also takes the value from "skillId"; name,
     * iconUrl, accountId and accountName below follow the same pattern with their own alternate
     * names.
     */
    @SerializedName(value = "id", alternate = {"skillId"})
    private String id;
    @SerializedName(value = "name", alternate = {"skillName"})
    private String name;
    @SerializedName(value = "iconUrl", alternate = {"skillIcon"})
    private String iconUrl;
    private String summary;
    private String title;
    private String description;
    @SerializedName(value = "accountId", alternate = {"developerId"})
    private String accountId;
    @SerializedName(value = "accountName", alternate = {"developerName"})
    private String accountName;
    @SerializedName(value = "sampleWords")
    @Since(2.0)
    private List<String> sampleWordList;
    @SerializedName(value = "sampleWords")
    @Until(1.9)
    private String sampleWordsAll;

    /**
     * Returns a fresh builder on each call, with all of its fields starting as null.
     */
    public static SkillItemBeanBuilder builder() {
        return new SkillItemBeanBuilder();
    }

    public SkillItemBean() {
    }

    /**
     * Assigns every field in parameter order. The builder's build passes its values by position,
     * so any reordering here must be matched there; the compiler would not catch swapped String
     * arguments.
     */
    public SkillItemBean(String id, String name, String iconUrl, String summary, String title, String description,
            String accountId, String accountName, List<String> sampleWordList, String sampleWordsAll) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.summary = summary;
        this.title = title;
        this.description = description;
        this.accountId = accountId;
        this.accountName = accountName;
        this.sampleWordList = sampleWordList;
        this.sampleWordsAll = sampleWordsAll;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSampleWordList(List<String> sampleWordList) {
        this.sampleWordList = sampleWordList;
    }

    public void setSampleWordsAll(String sampleWordsAll) {
        this.sampleWordsAll = sampleWordsAll;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getSampleWordList() {
        return sampleWordList;
    }

    public String getSampleWordsAll() {
        return sampleWordsAll;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Collects the same ten values as SkillItemBean and holds them until build; each chain method
     * returns this so that calls can be chained.
     */
    public static final class SkillItemBeanBuilder {
        private String id;
        private String name;
        private String iconUrl;
        private String summary;
        private String title;
        private String description;
        private String accountId;
        private String accountName;
        private List<String> sampleWordList;
        private String sampleWordsAll;

        /**
         * The constructor is package-private, so code outside this package reaches a builder only
         * through SkillItemBean.builder().
         */
        SkillItemBeanBuilder() {
        }

        /**
         * The chain methods and build are private, so only code inside SkillItemBean can call
         * them.
         */
        private SkillItemBeanBuilder id(String id) {
            this.id = id;
            return this;
        }

        private SkillItemBeanBuilder sampleWordList(List<String> sampleWordList) {
            this.sampleWordList = sampleWordList;
            return this;
        }

        /**
         * Passes the collected values by position, so any value that was never set arrives in the
         * new bean as null.
         */
        private SkillItemBean build() {
            return new SkillItemBean(id, name, iconUrl, summary, title, description, accountId, accountName,
                    sampleWordList, sampleWordsAll);
        }

        private SkillItemBeanBuilder name(String name) {
            this.name = name;
            return this;
        }

        private SkillItemBeanBuilder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        private SkillItemBeanBuilder summary(String summary) {
            this.summary = summary;
            return this;
        }

        private SkillItemBeanBuilder title(String title) {
            this.title = title;
            return this;
        }

        private SkillItemBeanBuilder description(String description) {
            this.description = description;
            return this;
        }

        private SkillItemBeanBuilder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        private SkillItemBeanBuilder accountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        private SkillItemBeanBuilder sampleWordsAll(String sampleWordsAll) {
            this.sampleWordsAll = sampleWordsAll;
            return this;
        }

        /**
         * Lists every collected value and prints null for unset ones; the list field prints
         * through its own toString.
         */
        @Override
        public final String toString() {
            return "SkillItemBean.SkillItemBeanBuilder(id=" + id + ", name=" + name + ", iconUrl=" + iconUrl
                    + ", summary=" + summary + ", title=" + title + ", description=" + description
                    + ", accountId=" + accountId + ", accountName=" + accountName
                    + ", sampleWordList=" + sampleWordList + ", sampleWordsAll=" + sampleWordsAll + ")";
        }
    }
}
