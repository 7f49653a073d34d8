/*
 * Groups three separate lists of banners, skill categories and skill cards into one response
 * object. Each setter stores the list reference as given and each getter returns that same
 * reference. A field therefore stays null until its setter runs, and changes made to a returned
 * list show up in this object.
 */
package com.qualerix.mobile.lib.entity.bean.skill.discovery;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.BannerBean;

import java.util.List;

public class SkillHomeResponse extends BaseBean {
    private List<BannerBean> banner;
    private List<SkillCategoryData> category;
    private List<SkillCardData> cards;

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setCards(List<SkillCardData> cards) {
        this.cards = cards;
    }

    public void setCategory(List<SkillCategoryData> category) {
        this.category = category;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<SkillCategoryData> getCategory() {
        return category;
    }

    public List<SkillCardData> getCards() {
        return cards;
    }
}
