package com.norvitec.smartlife.util.pinyin;

import java.util.Comparator;

/**
 * A raw Comparator that casts both arguments to IndexedItem, so any other object type fails with
 * ClassCastException. It also needs non-null indexes, since switching on a null String throws.
 */
public class PinyinComparator implements Comparator {

    @Override
    public int compare(final Object o1, final Object o2) {
        return this.compareIndex((IndexedItem)o1, (IndexedItem)o2);
    }

    // "☆" sorts first, "#" sorts last, everything else by index
    public int compareIndex(final IndexedItem o1, final IndexedItem o2) {
        switch (o1.getIndex()) {
            case "☆": {
                if (o2.getIndex().equals("☆")) {
                    return 0;
                }
                // "☆" sorts ahead of every other index, including "#".
                return -1;
            }
            case "#": {
                if (o2.getIndex().equals("#")) {
                    return 0;
                }
                return 1;
            }
            default: {
                switch (o2.getIndex()) {
                    case "☆":
                        return 1;
                    case "#":
                        return -1;
                    default:
                        // This is plain String.compareTo, so it compares by UTF-16 code units. For
                        // example, indexes ["b", "#", "☆", "a", "B"] sort to ["☆", "B", "a", "b",
                        // "#"].
                        return o1.getIndex().compareTo(o2.getIndex());
                }
            }
        }
    }
}
