/*
 * Keeps one lazily built UserWords hotword set for the whole process, parsed once from the JSON
 * stored in AppPrefs. Every accessor goes through loadUserWords, so the first call of any of them
 * reads preferences, and later calls read and change that same in-memory object.
 */
package com.norvitec.smartlife.widget.voiceControl;

import com.iflytek.cloud.util.UserWords;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.util.AppPrefs;

import java.util.ArrayList;

/**
 * 用户热词存储
 * 当用户热词发生改变时，可以在此更新热词数据，并在使用到用户热词时从此处获取
 */
public class VoiceUserWordsStore {

    /**
     * Null until the first accessor call; from then on every method shares this one instance.
     */
    private static UserWords words;

    private static UserWords loadUserWords() {
        if (words == null) {
            String json = AppPrefs.getXfKeyWord();
            Logger2.info("jsonStrFromSp: " + json);
            words = new UserWords(json);
        }
        return words;
    }

    public static UserWords getUserWords(){
        return loadUserWords();
    }

    public static void saveWords(String key,ArrayList<String> words){
        loadUserWords().putWords(key,words);
    }

    public static boolean hasWords(String key){
        return loadUserWords().hasKey(key);
    }

    public static ArrayList<String> getWords2(String key){
        return loadUserWords().getWords(key);
    }

    public static void printWords(){
        final String str = getUserWords().toString();
    }
}
