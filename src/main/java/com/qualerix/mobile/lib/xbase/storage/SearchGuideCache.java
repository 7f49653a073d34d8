/*
 * Keeps, for the signed-in user, the last media search keyword of each page and which
 * default-skill guide keywords have been shown, all in PreferenceCache. Every key embeds the user
 * id, so switching accounts switches the visible data.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.util.Pair;

import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;

/**
 * Last media search keyword per page, and the default-skill guides already shown, per user.
 */
final class SearchGuideCache {

    private static final String KEY_MEDIA_SEARCH = "media_search_";
    private static final String KEY_SKILL_GUIDE = "default_skill_guide_";
    private static volatile SearchGuideCache instance;

    private SearchGuideCache() {
    }

    static SearchGuideCache getInstance() {
        if (instance == null) {
            synchronized (SearchGuideCache.class) {
                if (instance == null) {
                    instance = new SearchGuideCache();
                }
            }
        }
        return instance;
    }

    private String user() {
        return RKAccountCenter.getInstance().getUserId();
    }

    private String pageKey(Pair<String, String> page) {
        // A page is a pair of strings. For user u and page (a, b), the key is media_search_u_a_b.
        return KEY_MEDIA_SEARCH + user() + "_" + page.first + "_" + page.second;
    }

    boolean saveMediaSearch(Pair<String, String> page, String kwd) {
        boolean saved = PreferenceCache.getInstance().saveString(pageKey(page), kwd);
        // The index entry media_search_<user> lists every page key written, each followed by ";",
        // so clearMediaSearch can find them. The ";" in the contains test stops a key from
        // matching as the prefix of a longer key.
        String pages = PreferenceCache.getInstance().getString(KEY_MEDIA_SEARCH + user(), "");
        if (!pages.contains(pageKey(page) + ";")) {
            PreferenceCache.getInstance().saveString(KEY_MEDIA_SEARCH + user(), pages + pageKey(page) + ";");
        }
        return saved;
    }

    String getMediaSearch(Pair<String, String> page) {
        return PreferenceCache.getInstance().getString(pageKey(page), "");
    }

    void clearMediaSearch() {
        String pages = PreferenceCache.getInstance().getString(KEY_MEDIA_SEARCH + user(), "");
        // An empty index splits into one empty string, which the check skips.
        for (String key : pages.split(";")) {
            if (!key.isEmpty()) {
                PreferenceCache.getInstance().remove(key);
            }
        }
        PreferenceCache.getInstance().remove(KEY_MEDIA_SEARCH + user());
    }

    boolean isFirstGuideDefaultSkill(String kwd) {
        // A keyword whose guide was never finished reads as false, so the guide counts as first
        // until finishDefaultSkillGuide stores true.
        return !PreferenceCache.getInstance().getBoolean(KEY_SKILL_GUIDE + user() + "_" + kwd, false);
    }

    void finishDefaultSkillGuide(String kwd) {
        PreferenceCache.getInstance().saveBoolean(KEY_SKILL_GUIDE + user() + "_" + kwd, true);
    }
}
