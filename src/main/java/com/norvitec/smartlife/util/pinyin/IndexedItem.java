/*
 * Wraps a value together with a display name, a sort index and a group label. PinyinComparator
 * orders items by index alone.
 */
package com.norvitec.smartlife.util.pinyin;

public class IndexedItem<T> {

    private String name;
    /**
     * Must be non-null before sorting, because the comparator switches on it.
     */
    private String index;
    private String group;
    private T value;

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getIndex() {
        return this.index;
    }

    public void setIndex(final String index) {
        this.index = index;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(final T value) {
        this.value = value;
    }

    public void setGroup(final String group) {
        this.group = group;
    }
}
