// Stand-in for the iFlytek speech SDK's user word list (com.iflytek.cloud.util; the SDK is not served by any registry): called members only.
package com.iflytek.cloud.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hot words grouped under names, read from and written as
 * {"userword":[{"name":"...","words":["...", ...]}, ...]}.
 */
public class UserWords {

    private final Map<String, ArrayList<String>> groups = new LinkedHashMap<>();

    public UserWords() {
    }

    /** Reads the JSON form; text that is empty or not of that form gives no words. */
    public UserWords(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONArray list = new JSONObject(json).optJSONArray("userword");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject group = list.getJSONObject(i);
                ArrayList<String> words = new ArrayList<>();
                JSONArray array = group.optJSONArray("words");
                for (int j = 0; array != null && j < array.length(); j++) {
                    words.add(array.getString(j));
                }
                groups.put(group.getString("name"), words);
            }
        } catch (JSONException e) {
            groups.clear();
        }
    }

    public boolean putWords(String name, ArrayList<String> words) {
        if (name == null || words == null) {
            return false;
        }
        groups.put(name, new ArrayList<>(words));
        return true;
    }

    public boolean hasKey(String name) {
        return groups.containsKey(name);
    }

    public ArrayList<String> getWords(String name) {
        return groups.get(name);
    }

    @Override
    public String toString() {
        JSONArray list = new JSONArray();
        try {
            for (Map.Entry<String, ArrayList<String>> e : groups.entrySet()) {
                list.put(new JSONObject().put("name", e.getKey()).put("words", new JSONArray(e.getValue())));
            }
            return new JSONObject().put("userword", list).toString();
        } catch (JSONException e) {
            return "{\"userword\":[]}";
        }
    }
}
