// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public enum CallDirection {
    Incoming,
    Outgoing
}
