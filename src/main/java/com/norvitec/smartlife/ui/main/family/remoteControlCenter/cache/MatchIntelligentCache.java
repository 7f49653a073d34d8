/*
 * Holds one process-wide, insertion-ordered map from string keys to lists of MatchIntelligentBean,
 * shared through static accessors. It is null until setEntries is called, and setEntries replaces
 * the map reference rather than merging into it.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.cache;

import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MatchIntelligentCache {
    private static LinkedHashMap<String, ArrayList<MatchIntelligentBean>> entries;

    public static LinkedHashMap<String, ArrayList<MatchIntelligentBean>> getEntries() {
        return entries;
    }

    public static void setEntries(LinkedHashMap<String, ArrayList<MatchIntelligentBean>> entries) {
        MatchIntelligentCache.entries = entries;
    }
}
