/*
 * Sorts integer protocol codes into three sets. Only supportedCodes is read by a public method:
 * isSupported answers by set membership. A code that is known or prioritised but absent from
 * supportedCodes, such as 3003, therefore returns false.
 */
package com.norvitec.common.util.project;

import java.util.HashSet;
import java.util.Set;

public class ProtocolCodes {
    /**
     * Each of these codes also appears in knownCodes, and 7000 is the only one also found in
     * supportedCodes.
     */
    protected static Set<Integer> priorityCodes = new HashSet<Integer>() {{
        add(3003);
        add(3005);
        add(1008);
        add(7000);
        add(60001);
    }};

    protected static Set<Integer> supportedCodes = new HashSet<Integer>() {{
        add(6001);
        add(1000);
        add(6002);
        add(6003);
        add(6004);
        add(7000);
        add(8000);
        add(6005);
    }};

    /**
     * As a HashSet, its iteration order follows hashing rather than the order of the adds, and the
     * blank-line grouping has no effect on membership.
     */
    protected static Set<Integer> knownCodes = new HashSet<Integer>() {{
        add(1000);
        add(1001);
        add(1002);
        add(1003);
        add(1004);
        add(1005);
        add(1009);

        add(1006);
        add(1007);
        add(1008);

        add(2000);
        add(2001);

        add(3000);
        add(3008);
        add(3001);
        add(3002);
        add(3003);
        add(3004);
        add(3005);
        add(3006);
        add(3007);

        add(4000);
        add(4001);
        add(4004);


        add(5000);
        add(5001);
        add(5002);
        add(5003);
        add(5004);

        add(6001);
        add(6002);
        add(6003);
        add(6004);

        add(7000);

        add(8000);
        add(9000);

        add(6005);

        add(2002);
        add(2003);

        add(6100);
        add(6101);

        add(6202);

        add(6200);
        add(6201);

        add(5005);
        add(5006);

        add(4005);

        add(6300);
        add(6400);

        add(6102);

        add(9997);

        add(60001);
        add(9001);
    }};

    /**
     * The int is boxed to Integer for contains. For example, isSupported(6004) is true, while
     * isSupported(1001) is false even though 1001 is in knownCodes.
     */
    public static boolean isSupported(int code) {
        return supportedCodes.contains(code);
    }

}
