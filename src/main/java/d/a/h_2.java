/*
 * Returns Arrays.asList: a fixed-size list view backed by the given array.
 */
package d.a;

import java.util.Arrays;
import java.util.List;

class h_2 {
    static <T> List<T> a(T[] array) {
        return Arrays.asList(array);
    }
}
