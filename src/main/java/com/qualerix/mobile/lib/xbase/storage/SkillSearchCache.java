/*
 * Stores the signed-in user's recent skill ids as one comma-joined string in PreferenceCache,
 * under a key that embeds the user id.
 */
package com.qualerix.mobile.lib.xbase.storage;

import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;

/**
 * The user's recently searched skill ids, newest first, joined with ",".
 */
final class SkillSearchCache {

    private static final String KEY = "skill_search_";
    private static final int MAX = 10;
    private static volatile SkillSearchCache instance;

    private SkillSearchCache() {
    }

    static SkillSearchCache getInstance() {
        if (instance == null) {
            synchronized (SkillSearchCache.class) {
                if (instance == null) {
                    instance = new SkillSearchCache();
                }
            }
        }
        return instance;
    }

    private String key() {
        return KEY + RKAccountCenter.getInstance().getUserId();
    }

    boolean saveSkillSearch(String skillId) {
        // The new id goes first, followed by the earlier ids in order, skipping blanks and any
        // copy of the new id. For stored "b,a,c" and new "a", the result is "a,b,c".
        StringBuilder sb = new StringBuilder(skillId);
        int count = 1;
        for (String id : getSkillSearch().split(",")) {
            // count starts at 1 for the new id, so at most MAX - 1 old ids survive and the list
            // never exceeds 10.
            if (!id.isEmpty() && !id.equals(skillId) && count < MAX) {
                sb.append(',').append(id);
                count++;
            }
        }
        return PreferenceCache.getInstance().saveString(key(), sb.toString());
    }

    String getSkillSearch() {
        return PreferenceCache.getInstance().getString(key(), "");
    }

    void clearSkillSearch() {
        PreferenceCache.getInstance().remove(key());
    }
}
