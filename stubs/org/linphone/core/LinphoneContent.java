// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class LinphoneContent {
    private final String type;
    private final String subtype;
    private final String data;

    LinphoneContent(String type, String subtype, String data) {
        this.type = type;
        this.subtype = subtype;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getDataAsString() {
        return data;
    }
}
