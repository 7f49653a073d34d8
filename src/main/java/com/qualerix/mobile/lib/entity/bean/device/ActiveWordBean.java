/*
 * Plain data holder for a word's text and its pinyin data. py is a flat list of strings, while
 * pinyin and pinyin_display are lists of string lists. All four fields are set and read only
 * through plain accessors, and toString prints them together.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class ActiveWordBean extends BaseBean {
    private String txt;
    private List<String> py;
    private List<List<String>> pinyin;
    private List<List<String>> pinyin_display;

    public void setPinyin(List<List<String>> pinyin) {
        this.pinyin = pinyin;
    }

    public void setPinyin_display(List<List<String>> pinyin_display) {
        this.pinyin_display = pinyin_display;
    }

    public void setPy(List<String> py) {
        this.py = py;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return this.txt;
    }

    public List<String> getPy() {
        return this.py;
    }

    public List<List<String>> getPinyin() {
        return this.pinyin;
    }

    public List<List<String>> getPinyin_display() {
        return this.pinyin_display;
    }

    /**
     * Each list is printed through its own toString, and a null field appears as the text "null".
     */
    public String toString() {
        return "ActiveWordBean{, txt='" + this.txt + '\'' + ", py=" + this.py + ", pinyin=" + this.pinyin + ", pinyin_display=" + this.pinyin_display + '}';
    }
}
