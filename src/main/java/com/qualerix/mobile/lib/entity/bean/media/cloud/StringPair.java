/*
 * Holds two strings that other classes can read through final getters but cannot set through the
 * private setters.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

public class StringPair {
    private String first;

    private String second;

    public final String getFirst() {
        return this.first;
    }

    private void setFirst(String first) {
        this.first = first;
    }

    public final String getSecond() {
        return this.second;
    }

    private void setSecond(String second) {
        this.second = second;
    }
}
