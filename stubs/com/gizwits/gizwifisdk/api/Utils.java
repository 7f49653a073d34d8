// Stand-in for the Gizwits Wi-Fi SDK (com.gizwits.gizwifisdk): called members only.
package com.gizwits.gizwifisdk.api;

class Utils {
    /** Keeps the first and last character of a secret for logs and masks the rest. */
    static String dataMasking(String data) {
        if (data == null || data.length() <= 2) {
            return "**";
        }
        StringBuilder sb = new StringBuilder().append(data.charAt(0));
        for (int i = 1; i < data.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(data.charAt(data.length() - 1)).toString();
    }
}
