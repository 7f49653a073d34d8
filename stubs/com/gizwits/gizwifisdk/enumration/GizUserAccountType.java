// Stand-in for the Gizwits Wi-Fi SDK (com.gizwits.gizwifisdk): called members only.
package com.gizwits.gizwifisdk.enumration;

public enum GizUserAccountType {
    GizUserNormal,
    GizUserPhone,
    GizUserEmail
}
