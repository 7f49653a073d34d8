package com.norvitec.common.util.project;

public class KeyValidator {
    // Checks the key against the key set belonging to the given code; other codes accept no key
    public static boolean isValidKey(int type, String key) {
        switch (type) {
            case 6001:
                return RemoteKeys.tvRemoteKeys.contains(key);
            case 6002:
                return RemoteKeys.remoteKeys.contains(key);
            case 6004:
                return RemoteKeys.workModes.contains(key);
            default:
                return false;
        }
    }
}
