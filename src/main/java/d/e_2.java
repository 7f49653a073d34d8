/*
 * Maps each h_2 ordinal to a case number: SYNCHRONIZED 1, PUBLICATION 2, NONE 3, and any other
 * constant 0.
 */
package d;

public final class e_2 {
    public static final int[] $SwitchMap$d$h_2 = new int[h_2.values().length];

    static {
        $SwitchMap$d$h_2[h_2.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$d$h_2[h_2.PUBLICATION.ordinal()] = 2;
        $SwitchMap$d$h_2[h_2.NONE.ordinal()] = 3;
    }
}
